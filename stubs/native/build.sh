#!/usr/bin/env bash
# Builds the stand-in libconstant.so into OUT_DIR with gcc.
set -euo pipefail
out=$1
here=$(cd "$(dirname "$0")" && pwd)
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  "$here/constant.c" -o "$out/libconstant.so"
