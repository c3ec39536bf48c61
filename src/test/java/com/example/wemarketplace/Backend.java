package com.example.wemarketplace;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the stub server (stubs/server): waits for the app's calls to come back and reads the
 * server's outbox, the stand-in for the mail the server sends.
 */
final class Backend {

    private Backend() {}

    /** Runs the main looper until done holds (the replies of Retrofit calls land there). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for the server's reply");
    }

    /** The code in the newest mail sent to this address. */
    static String latestCode(String email) {
        JsonArray mails = outbox(email);
        if (mails.size() == 0) {
            throw new AssertionError("no mail for " + email);
        }
        return mails.get(mails.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    static JsonArray outbox(String email) {
        for (int attempt = 0; ; attempt++) {
            try (InputStreamReader in = new InputStreamReader(new URL("https://shop-api.example/outbox?email="
                    + URLEncoder.encode(email, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonArray();
            } catch (Exception e) {
                if (attempt == 120) {
                    throw new AssertionError("stub server not reachable", e);
                }
                try {
                    Thread.sleep(250);
                } catch (InterruptedException interrupted) {
                    throw new AssertionError(interrupted);
                }
            }
        }
    }

    /** Waits until the stub server, started by Maven beside the tests, answers. */
    static void up() {
        outbox("nobody@mail.example");
    }

    /** An address no earlier test has used: the server keeps its accounts for the whole run. */
    static String newEmail(String role) {
        return role + System.nanoTime() + "@mail.example";
    }
}
