package com.example.wemarketplace;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int rotate = 2130772016;
    }

    public static final class array {
        private array() {}

        public static int marketcategory = 2130903040;
        public static int paymentcategory = 2130903041;
        public static int quantity = 2130903042;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int transparent = 2131100423;
        public static int white = 2131100424;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165330;
        public static int nav_header_height = 2131165967;
        public static int nav_header_vertical_spacing = 2131165968;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_rounded_dialog = 2131230841;
        public static int button_border = 2131230850;
        public static int edittext_selector = 2131230856;
        public static int ic_airtime = 2131230857;
        public static int ic_backbutton = 2131230859;
        public static int ic_bank = 2131230860;
        public static int ic_barber = 2131230861;
        public static int ic_bell = 2131230862;
        public static int ic_carpenter = 2131230869;
        public static int ic_cart = 2131230870;
        public static int ic_checkin = 2131230871;
        public static int ic_comment = 2131230874;
        public static int ic_cook = 2131230875;
        public static int ic_customercare = 2131230876;
        public static int ic_dashboard = 2131230877;
        public static int ic_data = 2131230878;
        public static int ic_driver = 2131230879;
        public static int ic_electricity = 2131230880;
        public static int ic_explore = 2131230881;
        public static int ic_financial = 2131230882;
        public static int ic_forwardbutton = 2131230883;
        public static int ic_help = 2131230884;
        public static int ic_home = 2131230885;
        public static int ic_job = 2131230886;
        public static int ic_launcher_background = 2131230888;
        public static int ic_launcher_foreground = 2131230889;
        public static int ic_letter = 2131230890;
        public static int ic_lock = 2131230891;
        public static int ic_logo = 2131230892;
        public static int ic_mail = 2131230896;
        public static int ic_market = 2131230897;
        public static int ic_menu_camera = 2131230898;
        public static int ic_menu_gallery = 2131230899;
        public static int ic_menu_slideshow = 2131230900;
        public static int ic_more = 2131230901;
        public static int ic_news = 2131230906;
        public static int ic_nigeria_flag = 2131230907;
        public static int ic_opay = 2131230908;
        public static int ic_post = 2131230909;
        public static int ic_pwd = 2131230910;
        public static int ic_refer = 2131230911;
        public static int ic_scan = 2131230912;
        public static int ic_search = 2131230913;
        public static int ic_security = 2131230915;
        public static int ic_settings = 2131230916;
        public static int ic_tv = 2131230917;
        public static int ic_upload = 2131230918;
        public static int ic_video = 2131230919;
        public static int ic_whatsapp = 2131230920;
        public static int ic_withdraw = 2131230921;
        public static int placeholder = 2131230995;
        public static int rounded_button = 2131230996;
        public static int rounded_corners = 2131230997;
        public static int side_nav_bar = 2131230998;
    }

    public static final class id {
        private id() {}

        public static int State = 2131296268;
        public static int back_button = 2131296347;
        public static int balanceCard = 2131296348;
        public static int bottomIcons = 2131296357;
        public static int bottom_input_layout = 2131296358;
        public static int btnAddMoney = 2131296363;
        public static int btnAddToCart = 2131296364;
        public static int btnBuyer = 2131296365;
        public static int btnCheckout = 2131296366;
        public static int btnDispatcher = 2131296367;
        public static int btnErrand = 2131296368;
        public static int btnJob = 2131296369;
        public static int btnLogin = 2131296370;
        public static int btnRegister = 2131296371;
        public static int btnRegister3 = 2131296372;
        public static int btnSeller = 2131296373;
        public static int btn_enter_email = 2131296374;
        public static int btn_enter_otp = 2131296375;
        public static int btnlogout = 2131296376;
        public static int buttonNext = 2131296377;
        public static int captionText = 2131296382;
        public static int cart_product_image = 2131296384;
        public static int cart_product_name = 2131296385;
        public static int cart_product_price = 2131296386;
        public static int cart_product_quantity = 2131296387;
        public static int cartlist = 2131296388;
        public static int categoryimage = 2131296389;
        public static int categoryname = 2131296390;
        public static int delete_button = 2131296430;
        public static int desc = 2131296433;
        public static int desc2 = 2131296434;
        public static int desc3 = 2131296435;
        public static int desc4 = 2131296436;
        public static int editTextAddress = 2131296464;
        public static int editTextCity = 2131296465;
        public static int editTextEmail = 2131296466;
        public static int editTextFirstname = 2131296467;
        public static int editTextLastname = 2131296468;
        public static int editTextLocalGovernment = 2131296469;
        public static int editTextPhone = 2131296470;
        public static int editTextState = 2131296471;
        public static int etAddress = 2131296481;
        public static int etConfirmPassword = 2131296482;
        public static int etEmail = 2131296483;
        public static int etFirstname = 2131296484;
        public static int etLastname = 2131296485;
        public static int etMarketname = 2131296486;
        public static int etPassword = 2131296487;
        public static int etSalesDescription = 2131296488;
        public static int etShopname = 2131296489;
        public static int etTelephone = 2131296490;
        public static int firstname = 2131296499;
        public static int forgot_password_text_view = 2131296509;
        public static int headerIcons = 2131296522;
        public static int headerTop = 2131296523;
        public static int header_layout = 2131296524;
        public static int imageView = 2131296539;
        public static int imageViewFull = 2131296540;
        public static int imageViewThumb = 2131296541;
        public static int intimage = 2131296546;
        public static int localgovernment = 2131296565;
        public static int localimage = 2131296566;
        public static int login_text_view = 2131296567;
        public static int logoImage = 2131296568;
        public static int main = 2131296571;
        public static int mainLayout = 2131296572;
        public static int market = 2131296573;
        public static int marketcategory = 2131296574;
        public static int marketlist = 2131296575;
        public static int myWebView = 2131296635;
        public static int otherimage = 2131296673;
        public static int otp_digit1 = 2131296674;
        public static int otp_digit2 = 2131296675;
        public static int otp_digit3 = 2131296676;
        public static int otp_digit4 = 2131296677;
        public static int overlay_container = 2131296680;
        public static int paymentcategory = 2131296691;
        public static int plazaimage = 2131296695;
        public static int productDescription = 2131296700;
        public static int productDescriptionLabel = 2131296701;
        public static int productImage = 2131296702;
        public static int productName = 2131296703;
        public static int productPrice = 2131296704;
        public static int productSubtotal = 2131296705;
        public static int product_image = 2131296706;
        public static int progress_icon = 2131296709;
        public static int progress_text = 2131296710;
        public static int quantity = 2131296711;
        public static int recyclerViewThumbnails = 2131296715;
        public static int register_text_view = 2131296716;
        public static int registererrandrunner2recyclerView = 2131296717;
        public static int registerseller2recyclerView = 2131296718;
        public static int removeFromCart = 2131296719;
        public static int resendOTP_text_view = 2131296721;
        public static int scrollView = 2131296738;
        public static int sellerimage = 2131296753;
        public static int sellerlist = 2131296754;
        public static int sellername = 2131296755;
        public static int sellerproductlist = 2131296756;
        public static int sellertelephone = 2131296757;
        public static int serviceGridCard = 2131296758;
        public static int spinnerQuantity = 2131296778;
        public static int spinnerText = 2131296779;
        public static int title = 2131296832;
        public static int title2 = 2131296833;
        public static int title3 = 2131296834;
        public static int title4 = 2131296835;
        public static int topActions = 2131296840;
        public static int totalamount = 2131296842;
        public static int tvGreeting = 2131296855;
        public static int txtcategory = 2131296856;
        public static int videoview1 = 2131296864;
        public static int viewPager2 = 2131296865;
        public static int webview_layout = 2131296874;
        public static int whatsapp = 2131296876;
    }

    public static final class layout {
        private layout() {}

        public static int activity_buyer_change_password = 2131492892;
        public static int activity_buyer_confirmation = 2131492893;
        public static int activity_buyer_dashboard2 = 2131492894;
        public static int activity_buyer_email_verify = 2131492895;
        public static int activity_buyer_forgot_password_email_verify = 2131492896;
        public static int activity_buyer_forgot_password_otp = 2131492897;
        public static int activity_buyer_otp = 2131492898;
        public static int activity_cart = 2131492899;
        public static int activity_cart_checkout = 2131492900;
        public static int activity_cart_payment = 2131492901;
        public static int activity_cart_payment_failure = 2131492902;
        public static int activity_cart_payment_success = 2131492903;
        public static int activity_cart_summary = 2131492904;
        public static int activity_dispatcher_change_password = 2131492905;
        public static int activity_dispatcher_confirmation = 2131492906;
        public static int activity_dispatcher_dashboard2 = 2131492907;
        public static int activity_dispatcher_email_verify = 2131492908;
        public static int activity_dispatcher_forgot_password_email_verify = 2131492909;
        public static int activity_dispatcher_forgot_password_otp = 2131492910;
        public static int activity_dispatcher_otp = 2131492911;
        public static int activity_errand_runner_change_password = 2131492912;
        public static int activity_errand_runner_dashboard = 2131492913;
        public static int activity_errand_runner_email_verify = 2131492914;
        public static int activity_errand_runner_forgot_password_email_verify = 2131492915;
        public static int activity_errand_runner_forgot_password_otp = 2131492916;
        public static int activity_errand_runner_otp = 2131492917;
        public static int activity_forgot_buyer_password = 2131492918;
        public static int activity_forgot_dispatcher_password = 2131492919;
        public static int activity_forgot_errand_runner_password = 2131492920;
        public static int activity_forgot_job_provider_password = 2131492921;
        public static int activity_forgot_seller_password = 2131492922;
        public static int activity_job_provider_change_password = 2131492923;
        public static int activity_job_provider_confirmation = 2131492924;
        public static int activity_job_provider_dashboard = 2131492925;
        public static int activity_job_provider_email_verify = 2131492926;
        public static int activity_job_provider_forgot_password_email_verify = 2131492927;
        public static int activity_job_provider_forgot_password_otp = 2131492928;
        public static int activity_job_provider_otp = 2131492929;
        public static int activity_login_buyer = 2131492930;
        public static int activity_login_dispatcher = 2131492931;
        public static int activity_login_errandrunners = 2131492932;
        public static int activity_login_jobproviders = 2131492933;
        public static int activity_login_seller = 2131492934;
        public static int activity_main = 2131492935;
        public static int activity_main2 = 2131492936;
        public static int activity_market_list = 2131492937;
        public static int activity_market_type = 2131492938;
        public static int activity_product_detail = 2131492939;
        public static int activity_register_buyer = 2131492940;
        public static int activity_register_dispatcher = 2131492941;
        public static int activity_register_errand_runners2 = 2131492942;
        public static int activity_register_errand_runners3 = 2131492943;
        public static int activity_register_errandrunners = 2131492944;
        public static int activity_register_jobproviders = 2131492945;
        public static int activity_register_seller1 = 2131492946;
        public static int activity_register_seller2 = 2131492947;
        public static int activity_register_seller3 = 2131492948;
        public static int activity_seller_change_password = 2131492949;
        public static int activity_seller_confirmation = 2131492950;
        public static int activity_seller_dashboard = 2131492951;
        public static int activity_seller_dashboard2 = 2131492952;
        public static int activity_seller_email_verify = 2131492953;
        public static int activity_seller_forgot_password_emailverify = 2131492954;
        public static int activity_seller_forgot_password_otp = 2131492955;
        public static int activity_seller_list = 2131492956;
        public static int activity_seller_otp = 2131492957;
        public static int activity_seller_product_list = 2131492958;
        public static int activity_splash1 = 2131492959;
        public static int activity_splash_screen = 2131492960;
        public static int cart_item = 2131492961;
        public static int errandrunner2item = 2131492978;
        public static int item_cart = 2131492981;
        public static int item_image = 2131492982;
        public static int item_thumbnail = 2131492983;
        public static int market_item = 2131492989;
        public static int productuser_item = 2131493042;
        public static int progress_dialog = 2131493043;
        public static int seller2item_card = 2131493047;
        public static int selleruser_item = 2131493048;
        public static int spinner_item = 2131493049;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int background = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_letter = 2131623939;
        public static int ic_pwd = 2131623940;
        public static int logo = 2131623941;
        public static int splash = 2131623942;
    }

    public static final class raw {
        private raw() {}

        public static int cellvid = 2131755008;
    }

    public static final class string {
        private string() {}

        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int menu_gallery = 2131820638;
        public static int menu_home = 2131820639;
        public static int menu_slideshow = 2131820640;
        public static int nav_header_desc = 2131820705;
        public static int nav_header_subtitle = 2131820706;
        public static int nav_header_title = 2131820707;
        public static int navigation_drawer_close = 2131820708;
        public static int navigation_drawer_open = 2131820709;
        public static int title_activity_buyer_dashboard = 2131820722;
        public static int title_activity_dispatcher_dashboard = 2131820723;
        public static int title_activity_errand_runner_dashboard = 2131820724;
        public static int title_activity_job_provider_dashboard = 2131820725;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_WeMarketPlace = 2131886200;
        public static int DashboardButton = 2131886371;
        public static int DashboardText = 2131886372;
        public static int Theme_WeMarketPlace = 2131886711;
        public static int Theme_WeMarketPlace_AppBarOverlay = 2131886712;
        public static int Theme_WeMarketPlace_NoActionBar = 2131886713;
        public static int Theme_WeMarketPlace_PopupOverlay = 2131886714;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
    }
}
