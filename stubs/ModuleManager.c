/* Stand-in for the device's native libModuleManager, not the device's code: each GPIO line
   devNo is the text file gpio<devNo> in the folder named by GPIO_DIR (the working directory
   when unset). */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static FILE *openLine(jint devNo, const char *mode) {
    const char *dir = getenv("GPIO_DIR");
    char path[4096];
    snprintf(path, sizeof path, "%s/gpio%d", dir ? dir : ".", devNo);
    return fopen(path, mode);
}

JNIEXPORT jint JNICALL Java_com_talvivel_Module_ModuleManager_JINWriteGPIO(
        JNIEnv *env, jobject self, jint value, jint devNo) {
    FILE *line = openLine(devNo, "w");
    if (!line)
        return 0;
    int written = fprintf(line, "%d\n", value) > 0;
    return fclose(line) == 0 && written;
}

JNIEXPORT jint JNICALL Java_com_talvivel_Module_ModuleManager_JINReadGPIO(
        JNIEnv *env, jobject self, jint devNo) {
    FILE *line = openLine(devNo, "r");
    int value;
    if (!line)
        return -1;
    if (fscanf(line, "%d", &value) != 1)
        value = -1;
    fclose(line);
    return value;
}
