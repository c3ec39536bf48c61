#!/bin/bash
# Turns the AndroidX AARs that Maven copied into target/aar into classes (target/classes) and
# compiles the app's resources with Debian's aapt2 into target/resources.ap_ plus the libraries' R classes.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar/*/ $T/generated-sources/r && mkdir -p $T/classes $T/generated-sources/r
pkgs=()
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  # android:lStar (API 31) is not in Debian's framework-res.apk that aapt2 links against.
  for v in "$d"/res/values*/values*.xml; do
    [ -f "$v" ] && sed -i '/android:lStar/d' "$v"
  done
done
(IFS=:; echo "${pkgs[*]}") > $T/aar/packages.txt
libs=()
for d in $T/aar/*/res; do
  [ -n "$(ls -A "$d")" ] || continue
  aapt2 compile --dir "$d" -o "$d.zip"
  libs+=(-R "$d.zip")
done
aapt2 compile --dir src/main/res -o $T/app-res.zip
aapt2 link --auto-add-overlay --non-final-ids -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  --extra-packages "$(cat $T/aar/packages.txt)" "${libs[@]}" $T/app-res.zip -o $T/resources.ap_
rm -f $T/generated-sources/r/com/example/wemarketplace/R.java
