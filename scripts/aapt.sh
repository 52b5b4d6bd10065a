#!/usr/bin/env bash
# Makes the R classes (the app's and each AAR's package) and the resource package that
# Robolectric loads, with Debian's aapt against its framework-res.apk.
# Usage: aapt.sh TARGET_DIR   (run by Maven in generate-sources, after the AARs are unpacked)
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/generated-sources/r
config=$target/res-config/com/android/tools
rm -rf "$out" && mkdir -p "$out" "$config"

res_args=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
packages=()
for aar in "$base"/libs/target/aar/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out" -F "$target/resources.ap_"

# Robolectric finds the app's manifest and resources through this file on the test class path.
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renreria.crecer.app.android
EOF
