#!/bin/bash
# Compiles the app's resources with Debian's aapt 1 (framework-res.apk for the android package):
# R for the app and for each library with resources, and the resource apk that Robolectric loads
# through com/android/tools/test_config.properties.
set -e
root=$1
target=$2
libres="$root/libs/target/aar-res"
gen="$target/generated-sources/r"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && args+=(-S "$root/stubs/res")
for d in "$libres"/*/; do args+=(-S "$d"); done
packages=$(sort -u "$libres/packages" | tr '\n' ':')
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "${packages%:}:com.androidadvance.topsnackbar" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.dorsatro.driverNTSterminal
PROPS
