/*
 * Stand-in for libc++_shared.so, the shared C++ runtime that the map's native renderer is built
 * against. MapNative loads it before Map4dMap; the renderer stand-in (Map4dMap.c) is plain C and
 * needs nothing from it, so this library is empty.
 */
typedef int cxx_shared_stand_in;
