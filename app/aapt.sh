#!/usr/bin/env bash
# Compiles the app's resources with those of the AARs (unpacked by ../aar) through Debian's aapt: R.java for
# com.yh.tt and every library package into target/generated-sources/aapt, the resource table into
# target/resources.ap_, and the test_config.properties through which Robolectric finds them.
set -e
cd "$(dirname "$0")"
main=$(readlink -f ../src/main)
aars=$(readlink -f ../aar/target/unpacked)
out=target/generated-sources/aapt
rm -rf target/src  # the staged sources are copied anew after this
mkdir -p "$out" target/test-classes/com/android/tools target/assets
res=(-S "$main/res")
for first in material appcompat constraintlayout; do
    for d in "$aars"/$first-[0-9]*/res; do res+=(-S "$d"); done
done
packages=com.yh.lib_ui:com.bz.update
for d in "$aars"/*/; do
    case "$(basename "$d")" in material-[0-9]*|appcompat-[0-9]*|constraintlayout-[0-9]*) ;; *) [ -d "$d/res" ] && res+=(-S "$d/res") ;; esac
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package com.yh.tt --extra-packages "$packages" \
    -M "$main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$out" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_resources=$main/res
android_merged_assets=$(readlink -f target/assets)
android_resource_apk=$(readlink -f target/resources.ap_)
android_custom_package=com.yh.tt
PROPS
