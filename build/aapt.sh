#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: src/main/res first, then every AAR's res/ (unpacked by build/libs).
# Writes R.java for the app package, for each package the code imports R from and for each AAR's manifest package,
# the linked resource package that Robolectric reads, and the test_config.properties that points Robolectric at it.
# Usage: aapt.sh <project root> <module build dir>
set -euo pipefail
root=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd)
app=air.app.scb.breeze.android.main.my.prod
framework=/usr/share/android-framework-res/framework-res.apk
# packages whose R class the code imports besides the app's own; the relocated roundedimageview reads its R there too
extra=(com.welnozo.breeze.service com.zennotor.vcc.android com.zennotor.vcc
  com.sc.rdc.ui.androidlib.daon com.veldenia.vvutils com.microblink.library com.qualevik.dmds com.alnorel.customtextview
  com.zennotor.libraries.roundedimageview)
res=(-S "$root/src/main/res")
for dir in "$root"/build/libs/target/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && extra+=("$pkg")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
packages=$(printf '%s\n' "${extra[@]}" | grep -vx "$app" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$app
PROPS
[ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets" >> "$out/generated-test-resources/com/android/tools/test_config.properties"
exit 0
