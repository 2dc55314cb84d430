#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aars: its classes (classes.jar, libs/*.jar) into
# target/classes for this module's jar, its manifest and res into target/unpacked/NAME for the app's aapt.
# SmartRefreshLayout's classes get AndroidX names (jetify.py). Three edits make the resources readable by Debian's aapt1 (each answers one aapt error).
set -e
cd "$(dirname "$0")/target"
rm -rf unpacked && mkdir -p unpacked classes
for aar in aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=unpacked/$name
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes; done
    case $name in refresh-*) unzip -Z1 "$dir/classes.jar" '*.class' | sed 's#^#classes/#' | xargs python3 ../jetify.py ;; esac
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
done
