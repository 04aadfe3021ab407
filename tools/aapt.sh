#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after the AARs were copied into AAR_DIR.
# Produces, with Debian's aapt (Android 10) against the API-29 framework-res.apk:
#   TARGET/classes/**                         the content of every AAR's classes.jar
#   TARGET/generated-sources/aapt/**/R.java   R of the app and of every library package
#   TARGET/resources.ap_                      compiled resources (resources.arsc) for Robolectric
#   TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1 AAR_DIR=$2 TARGET=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "aapt.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }

GEN=$TARGET/generated-sources/aapt
rm -rf "$GEN" && mkdir -p "$GEN"
res=() pkgs=()
for aar in "$AAR_DIR"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q "$aar" -d "$d"
  # the AAR's classes go where javac and surefire already look: the project's output directory
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$TARGET/classes"; fi
  rm -f "$TARGET/classes/module-info.class" # would turn the app into a named module for surefire
  if [ -d "$d/res" ]; then
    # aapt2-only shorthand <id name="x"/> (lifecycle, savedstate): aapt1 wants <item type="id" .../>
    { grep -rlZ '<id name=' "$d/res" || true; } | xargs -0r sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g'
    res+=(-S "$d/res")
  fi
  # a non-empty R.txt means the library's code may use <its package>.R: generate that R class too
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=()
pkgs=($(printf "%s\n" "${pkgs[@]}" | grep -v "^androidx.cardview$")) # first-commit src/main/java/androidx/cardview/R.java is cardview's R
[ ${#pkgs[@]} -eq 0 ] || extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
# the app's res come first: for aapt the leftmost -S wins (AARs follow in file-name order);
# --auto-add-overlay lets the later -S folders add resources the earlier ones lack
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_" \
  "${extra[@]}"

# Robolectric's "build system API" (what AGP writes for includeAndroidResources=true)
CONF=$TARGET/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
PROPS
