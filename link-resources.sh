#!/bin/bash
# Unpacks the AARs' classes onto the class paths and links the app's resources with the AARs'
# through Debian's aapt: R classes into generated-sources/r, the resource package into app.ap_,
# and the settings Robolectric reads into com/android/tools/test_config.properties.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$target/classes/com/android/tools" "$target/test-classes" "$target/generated-sources/r" "$target/tmp"
res=(-S "$base/src/main/res")
packages=()
unpack() { # aar folder, class output folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aars/x/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ "$2" = "$target/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk ${extra:+--extra-packages "$extra"} \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.fensavan.messenger.launch.pro
EOF
