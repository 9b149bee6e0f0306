#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): puts each AAR's classes into target/classes,
# compiles its res and the app's res with aapt2, links them against Debian's framework-res.apk into
# target/resources.ap_ with R classes for the app and every AAR package, and writes the file
# through which Robolectric finds the compiled resources.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/res" "$T/generated-sources/r" "$T/aar-x"
packages=()
libs=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    x="$T/aar-x/$name"
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
        rm -rf "$x"
        unzip -q -o "$aar" -d "$x"
        [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$T/classes"
        if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
            aapt2 compile --dir "$x/res" -o "$T/res/$name.zip"
        fi
    fi
    [ -f "$T/res/$name.zip" ] && libs+=(-R "$T/res/$name.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --java "$T/generated-sources/r" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" "${assets[@]}" "$T/res/app.zip"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=renritra.learnguitar.djmixer.guitartuner
EOF
