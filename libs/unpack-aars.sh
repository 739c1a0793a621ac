#!/bin/bash
# Unpacks each AAR in $1/aar: classes.jar (and libs/*.jar) into $1/classes, res into $1/aar-res/<name>
# mended for Debian's aapt 1; writes the AARs' packages that have resources to $1/aar-res/packages.
set -e
target=$1
rm -rf "$target/aar-res" "$target/aar-x"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-x"
: > "$target/aar-res/packages"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$target/aar-x/$name"
  unzip -q -o "$aar" -d "$x"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$target/aar-res/$name"
    # aapt 1 reads <id name=…/> in values only as <item type="id" …/>, refuses a format on attrs
    # of the android namespace, and forward references to ids not yet declared.
    find "$target/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
      -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' {} +
    find "$target/aar-res/$name" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 >> "$target/aar-res/packages"
  fi
done
