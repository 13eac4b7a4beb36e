#!/usr/bin/env bash
# Lays the sources that the build compiles into target/src: every file of src/main/java and
# stubs/, less those named in kept-out.txt (one path a line, relative to the project's root;
# '#' starts a comment). Both kotlinc and javac compile target/src, so a file taken off the
# list is compiled by both on the next build.
# Usage: sources.sh <basedir> <build dir>
set -euo pipefail
basedir=$1 target=$2
cd "$basedir"
rm -rf "$target/src" && mkdir -p "$target/src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' kept-out.txt | { grep -v '^$' || true; } | sort -u > "$target/kept-out.sorted"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort \
    | comm -23 - "$target/kept-out.sorted" \
    | while read -r f; do
        dest=$target/src/${f#"$root"/}
        mkdir -p "$(dirname "$dest")" && cp "$f" "$dest"
      done
done
