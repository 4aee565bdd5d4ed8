#!/usr/bin/env bash
# Build step (generate-sources): unpacks every AAR's classes into target/classes, links the app's,
# the AARs' and the stand-ins' resources with Debian's aapt into R classes and the resource apk,
# and writes the test_config.properties that Robolectric reads.
set -euo pipefail
base=$1
target=$2
work=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
config=$target/test-classes/com/android/tools
rm -rf "$work" "$gen"
mkdir -p "$work" "$classes" "$gen" "$config"

res_args=(-S "$base/src/main/res" -S "$base/stubs/res")
packages=(com.musictopia.shared_hms_iap)
IFS=: read -ra aars < "$target/aars.txt" || true   # the list has no trailing newline
for aar in "${aars[@]}"; do
    dir=$work/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 refuses a few newer forms: rewrite them on the unpacked copy.
        find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e \
            's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F "$target/resources.ap_"

cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zaldanex.circuitbuildercalc
PROPS
