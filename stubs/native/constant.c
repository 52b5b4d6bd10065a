/*
 * Stand-in for the app's native "constant" library (libconstant.so).
 * Each external fun of tools/Extensions.kt answers from an environment variable read at run
 * time; an unset variable answers "". The real values are not part of this project.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

#define CONSTANT(fun, name) \
    JNIEXPORT jstring JNICALL Java_com_renreria_crecer_app_android_tools_ExtensionsKt_##fun( \
        JNIEnv *env, jclass cls) { return setting(env, name); }

CONSTANT(getPU, "APP_PU")
CONSTANT(getPP, "APP_PP")
CONSTANT(getClientId, "APP_CLIENT_ID")
CONSTANT(getSecretId, "APP_SECRET_ID")
CONSTANT(getIPStackAccessKey, "APP_IPSTACK_KEY")
CONSTANT(getOcpSubscriptionKey, "APP_OCP_KEY")
