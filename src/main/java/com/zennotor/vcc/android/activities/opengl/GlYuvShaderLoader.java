/*
 * Builds GLES shader objects from GLSL source stored in raw Android resources. loadShader reads
 * the text with readTextFileFromRawResource, compiles it and checks the compile status. A failed
 * compile makes it delete the shader and throw IllegalArgumentException carrying the status and
 * the info log. A zero handle from glCreateShader gives IllegalStateException instead. GlYuvImage
 * calls it once for its vertex shader and once for its fragment shader.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GlYuvShaderLoader {
    /**
     * Needs a current GL context on the calling thread, and only ever returns a nonzero,
     * successfully compiled shader handle.
     */
    public static int loadShader(Context context, int shaderType, int resourceId) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, readTextFileFromRawResource(context, resourceId));
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                // The info log is read before the shader is deleted, since after deletion it is no
                // longer available; deleting first keeps a failed shader object from staying
                // behind.
                String infoLog = GLES20.glGetShaderInfoLog(shader);
                GLES20.glDeleteShader(shader);
                throw new IllegalArgumentException(StringBuilderFactory.newBuilder(StringDecoder.decode(3314)).append(compileStatus[0]).append(StringDecoder.decode(3315)).append(infoLog).toString());
            }
        }
        if (shader != 0) {
            return shader;
        }
        throw new IllegalStateException(StringDecoder.decode(3316));
    }

    /**
     * Returns an empty string for an empty resource and null if reading throws IOException.
     */
    public static String readTextFileFromRawResource(Context context, int resourceId) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resourceId)));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                // readLine strips line endings, so each one is put back; otherwise the lines would
                // run together and a line comment in the shader would swallow the code after it.
                sb.append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return sb.toString();
    }
}
