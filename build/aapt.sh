#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
# 1. Unpacks every AAR copied into AAR_DIR (AAR_DIR/NAME.aar -> AAR_DIR/NAME/) and puts its classes (classes.jar, libs/*.jar) into the class output folder.
# 2. Runs Debian's aapt once over src/main/res and every AAR's res: R.java for the app package and
#    for each AAR package (--extra-packages), and the resource package target/resources.ap_.
# 3. Writes com/android/tools/test_config.properties, from which Robolectric loads the manifest,
#    the resources and the assets.
# Usage: aapt.sh AAR_DIR CLASSES_DIR R_DIR RESOURCES_AP_ TEST_CLASSES_DIR APP_PACKAGE
set -euo pipefail
aar_dir=$1 classes=$2 gen=$3 apk=$4 test_classes=$5 pkg=$6
base=$(cd "$(dirname "$0")/.." && pwd)
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "aapt or framework-res.apk missing: apt-get install -y aapt android-framework-res" >&2
    exit 1
fi

mkdir -p "$classes" "$gen"
res_args=()
packages=()
for aar in "$aar_dir"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    name=$(basename "$d")
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
        rm -rf "$d"
        unzip -qo "$aar" -d "$d"
    fi
    stamp=$classes/.aar-$name
    if [ ! -f "$stamp" ]; then
        for jar in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' >/dev/null
        done
        touch "$stamp"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$p" ] && packages+=("$p")
    fi
done

asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")

if [ -f "$apk" ] && [ -d "$gen/$(echo "$pkg" | tr . /)" ] \
        && [ -z "$(find "$res" "$manifest" "$aar_dir" "$0" ${asset_args[@]:+"$assets"} -newer "$apk" -print -quit 2>/dev/null)" ]; then
    : # resources up to date
else
    rm -rf "$gen"
    mkdir -p "$gen"
    extra=$(IFS=:; echo "${packages[*]}")
    aapt package -f -m --auto-add-overlay \
        -M "$manifest" -S "$res" "${res_args[@]}" "${asset_args[@]}" \
        -I "$framework" \
        --extra-packages "$extra" \
        -J "$gen" -F "$apk"
fi

mkdir -p "$test_classes/com/android/tools"
{
    echo "android_merged_manifest=$manifest"
    echo "android_resource_apk=$apk"
    echo "android_custom_package=$pkg"
    [ -d "$assets" ] && echo "android_merged_assets=$assets"
    true
} > "$test_classes/com/android/tools/test_config.properties"
