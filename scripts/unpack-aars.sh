#!/usr/bin/env bash
# Unpacks each AAR copied into AAR_DIR into a folder of its name (res and manifest for aapt), and
# gathers the classes of its classes.jar and libs/*.jar into CLASSES_DIR.
# Usage: unpack-aars.sh AAR_DIR CLASSES_DIR
set -euo pipefail
aars=$1
classes=$2
mkdir -p "$classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # Debian's aapt reads ids declared as <item type="id">, not the newer <id> tag.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
    # It also needs ids that a layout names before another defines them written as @+id, and
    # knows no ConstraintLayout 2 attributes (material's time picker; the app shows none).
    find "$dir" -path '*/res/layout*' -name '*.xml' \
      -exec sed -i 's|"@id/|"@+id/|g; s|app:barrierMargin="[^"]*"||g' {} +
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
done
true
