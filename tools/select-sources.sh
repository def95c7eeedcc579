#!/bin/bash
# Copies src/main/java into the build's source folder, less the files that excluded-sources.txt lists
# (one path a line, relative to src/main/java; "# reason" after a path marks it left out for good).
set -euo pipefail
base=$1 out=$2
rm -rf "$out"
mkdir -p "$out"
cp -al "$base/src/main/java/." "$out/" 2>/dev/null || cp -a "$base/src/main/java/." "$out/"
if [ -f "$base/excluded-sources.txt" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/excluded-sources.txt" | { grep -v '^$' || true; } \
    | (cd "$out" && xargs -r -d '\n' rm -f --)
fi
echo "select-sources: $(find "$out" -name '*.kt' | wc -l) Kotlin and $(find "$out" -name '*.java' | wc -l) Java files"
