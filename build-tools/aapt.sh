#!/usr/bin/env bash
# Compile ONE resource table (app res + stubs/res + every AAR's res) with aapt v1, generate R.java for the
# app and every library package, and write Robolectric's test_config.properties.
# Usage: aapt.sh <basedir> <targetdir>      (run by exec-maven-plugin in generate-sources)
set -euo pipefail
BASE=${1:-.}; TARGET=${2:-$BASE/target}
AARS=$TARGET/aars
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/robolectric
CLASSES=$TARGET/classes
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$OUT" "$AARS"; mkdir -p "$GEN" "$OUT/com/android/tools" "$AARS" "$CLASSES"

# explode every AAR copied by maven-dependency-plugin; put classes.jar + libs/*.jar into target/classes
x() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2" "${@:3}"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi; }   # jar fallback extracts everything
for f in "$TARGET"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  x "$f" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$CLASSES" 2>/dev/null -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
done

# aapt v1 vs. resources written for aapt2: rewrite the few constructs it rejects
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                    # <id/> shorthand
  s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;            # format on android: attr refs
  s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
'
# aapt v1 has no forward references to ids: make every @id/x in layouts etc. an @+id/x
find "$AARS" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

appPkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
resArgs=(-S "$BASE/src/main/res")
pkgs=()
# the stand-ins' resources: stubs/res, for the stand-in package that reads them through its R
resArgs+=(-S "$BASE/stubs/res"); pkgs+=(com.just.agentweb)
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$appPkg" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resArgs+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${resArgs[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$OUT/resources.ap_" \
  ${AAPT_EXTRA_ARGS:-}

# the app keeps a checked-in R.java (ids pinned by res/values/public.xml): drop the generated copy
appR=$(echo "$appPkg" | tr . /)/R.java
if [ -f "$BASE/src/main/java/$appR" ]; then rm -f "$GEN/$appR"; fi

cat > "$OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$appPkg
PROPS
echo "aapt: $(( ${#resArgs[@]} / 2 )) res dirs, ${#pkgs[@]} library packages -> $OUT/resources.ap_"
