#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the classes of each AAR that copy-dependencies put in
# target/aar into target/classes, then links the app's and the libraries' resources with
# Debian's aapt2 into target/app.ap_ and the R classes, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
target=$base/target
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
package=com.teldeno.bluetoothinfo

rm -rf "$target/aapt" "$target/generated-sources/r"
mkdir -p "$target/aapt" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

overlays=()
extra=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aapt/$name
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        "$aapt2" compile --dir "$dir/res" -o "$target/aapt/$name.zip"
        overlays+=(-R "$target/aapt/$name.zip")
    fi
    lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is the project's own, src/main/java/androidx/cardview/R.java
    if [ -s "$dir/R.txt" ] && [ "$lib" != androidx.cardview ]; then
        extra+=("$lib")
    fi
done

# The cardview resources keep the ids written in the project's own R of that library.
awk -v pkg="$package" '
    /static final class/ { type = $5 }
    type != "styleable" && /static final int / {
        name = $5; id = $7; sub(/;/, "", id)
        if (type == "style") gsub(/_/, ".", name)
        print pkg ":" type "/" name " = " tolower(id)
    }' src/main/java/androidx/cardview/R.java > "$target/aapt/stable-ids.txt"

"$aapt2" compile --dir src/main/res -o "$target/aapt/app.zip"
"$aapt2" link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
    "${overlays[@]}" -R "$target/aapt/app.zip" \
    --stable-ids "$target/aapt/stable-ids.txt" \
    --java "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -o "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$package
EOF
