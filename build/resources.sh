#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (it puts none on a class path) and makes R and the resource apk
# with aapt. Run by Maven in generate-sources; $1 is the framework-res.apk to link against.
set -eu
cd target
rm -rf aars && mkdir -p aars classes test-classes generated-sources/r
res=() packages=()
unpack() { # $1: AAR, $2: folder its classes go to
  dir=aars/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
}
for aar in $(tr ':' ' ' < aars-main.txt); do
  unpack "$aar" classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(tr ':' ' ' < aars-test.txt); do unpack "$aar" test-classes; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" \
  -S ../src/main/res "${res[@]}" --extra-packages "$extra" -J generated-sources/r -F resources.ap_
