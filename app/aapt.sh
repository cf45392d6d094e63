#!/bin/bash
# Generates R.java for the app package and for every AAR package (one aapt run, so all ids agree)
# and the resource apk that Robolectric loads (android_resource_apk).
# usage: aapt.sh <module dir> <build dir> <framework-res.apk or android-all jar>
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3
command -v aapt >/dev/null || { echo "aapt not found: apt-get update && apt-get install -y aapt" >&2; exit 1; }
GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
rm -rf "$OUT/aar-res"; mkdir -p "$OUT/aar-res"
for f in "$OUT"/aar-files/*.aar; do
  d="$OUT/aar-res/$(basename "$f" .aar)"
  unzip -qo "$f" 'res/*' AndroidManifest.xml -d "$d" >/dev/null 2>&1 || [ $? -eq 11 ]   # 11: AAR without res/
done
# aapt (v1) does not know the short form <id name="x"/> that AAPT2-built AARs use
# nor a format on an android: attr inside a declare-styleable (constraintlayout)
find "$OUT/aar-res" -path '*/res/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$OUT"/aar-res/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$EXTRA" \
  "${S_ARGS[@]}"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(( ${#S_ARGS[@]} / 2 )) res dirs"
