/* Stand-in for the Mono for Android runtime (a host program, not rebuilt here).
 * Runtime.register binds each native n_ method that a wrapper's method list names
 * ("n_name:signature:connector", a line each) to a function that calls
 * android.app.Activity's own method of that name non-virtually: the part a managed
 * class plays when its overrides only call base. */
#define _GNU_SOURCE
#include <jni.h>
#include <string.h>

static jclass activity (JNIEnv *env)
{
	return (*env)->FindClass (env, "android/app/Activity");
}

static void onCreate (JNIEnv *env, jobject self, jobject bundle)
{
	jclass base = activity (env);
	(*env)->CallNonvirtualVoidMethod (env, self, base,
		(*env)->GetMethodID (env, base, "onCreate", "(Landroid/os/Bundle;)V"), bundle);
}

static jboolean onCreateOptionsMenu (JNIEnv *env, jobject self, jobject menu)
{
	jclass base = activity (env);
	return (*env)->CallNonvirtualBooleanMethod (env, self, base,
		(*env)->GetMethodID (env, base, "onCreateOptionsMenu", "(Landroid/view/Menu;)Z"), menu);
}

static jboolean onOptionsItemSelected (JNIEnv *env, jobject self, jobject item)
{
	jclass base = activity (env);
	return (*env)->CallNonvirtualBooleanMethod (env, self, base,
		(*env)->GetMethodID (env, base, "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z"), item);
}

static JNINativeMethod natives[] = {
	{ "n_onCreate", "(Landroid/os/Bundle;)V", (void *) onCreate },
	{ "n_onCreateOptionsMenu", "(Landroid/view/Menu;)Z", (void *) onCreateOptionsMenu },
	{ "n_onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", (void *) onOptionsItemSelected },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass type, jstring methods)
{
	const char *list = (*env)->GetStringUTFChars (env, methods, NULL);
	for (const char *line = list, *end; *line; line = *end ? end + 1 : end) {
		end = strchrnul (line, '\n');
		for (size_t i = 0; i < sizeof natives / sizeof natives[0]; i++) {
			size_t name = strlen (natives[i].name), sig = strlen (natives[i].signature);
			if (strncmp (line, natives[i].name, name) == 0 && line[name] == ':'
					&& strncmp (line + name + 1, natives[i].signature, sig) == 0 && line[name + 1 + sig] == ':')
				(*env)->RegisterNatives (env, type, &natives[i], 1);
		}
	}
	(*env)->ReleaseStringUTFChars (env, methods, list);
}
