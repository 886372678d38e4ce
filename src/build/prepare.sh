#!/bin/bash
# Called by exec-maven-plugin in generate-sources.
#  1. unzips classes.jar (and libs/*.jar) of every unpacked AAR into target/classes
#  2. runs Debian's aapt over the app's res and every AAR's res: R.java for the app and
#     every library package, and the resource package target/resources.ap_ for Robolectric.
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AARS=$TARGET/aars
# 0. unzip every copied .aar into its own folder
for a in "$AARS"/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$a"); fi
done
# 1. AAR classes straight into the output directory (on the compile and test class paths)
mkdir -p "$TARGET/classes"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd "$TARGET/classes" && unzip -qo "$j")
  done
done
# 2. resources
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  name=$(basename "$d")
  # AndroidX AARs (pulled in by play-services 17) redefine the support library's attrs with an
  # incompatible format, which aapt rejects: leave their res out, but still emit their R class
  # (it then carries the support library's ids of the same names).
  case "$name" in androidx.*) skip=1 ;; *) skip=0 ;; esac
  if [ $skip = 0 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -A "$BASE/src/main/assets" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
