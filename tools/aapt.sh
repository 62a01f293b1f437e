set -eu
T=$(cd "$1" && pwd)
P=${2:-}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/generated-sources/r"
S="-S src/main/res"
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d" && unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    S="$S -S $d/res"
    # aapt1 knows no <id name=".."/> tag and rejects a format on a framework attr
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  fi
  if [ -s "$d/R.txt" ]; then
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
A=""; if [ -d src/main/assets ]; then A="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $S $A -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "${P#:}" \
  -F "$T/resources.ap_"
# Gradle's BuildConfig: the flavour's application id is the manifest package
B="$T/generated-sources/r/com/belravel/hotelmanager"
mkdir -p "$B"
printf 'package com.belravel.hotelmanager;\npublic final class BuildConfig {\n    public static final String APPLICATION_ID = "%s";\n}\n' \
  "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)" > "$B/BuildConfig.java"
