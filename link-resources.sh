#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and links src/main/res with their res dirs through Debian's aapt (v1):
# R.java for the app and each library, and the resource apk that Robolectric reads.
set -euo pipefail
t=target
res=(-S src/main/res)
pkgs=()
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aar/*.aar; do
    d=$t/aar-unpacked/$(basename "$aar" .aar)
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # androidx.cardview.R is kept in src/main/java with its own ids.
    [ "$p" = androidx.cardview ] || pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
