/*
 * Draws a GlYuvFrame onto the current GL surface using a GLES 2.0 program, three single-channel
 * textures and a full-viewport quad. The constructor builds native float buffers for the quad,
 * compiles and links the two shaders from raw resources, generates the textures and looks up the
 * attribute and uniform locations. All of this applies to the GL context current on the calling
 * thread, which is why GlYuvRenderer builds it in onSurfaceCreated. redrawTexture then uploads the
 * Y, U and V planes into their textures and draws the quad, leaving the fragment shader to combine
 * the three samplers.
 */
package com.zennotor.vcc.android.activities.opengl;

import android.content.Context;
import android.opengl.GLES20;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import ObfuscatedStrings.StringDecoder;

public class GlYuvImage {
    /**
     * The plane indices 0, 1 and 2 also serve as texture unit numbers and as positions in
     * GlYuvFrame.yuvPlanes, so the three uses must stay in step.
     */
    public final int U_PLANE_IDX;
    public final int V_PLANE_IDX;
    public final int Y_PLANE_IDX;
    public final FloatBuffer dataCoordBuffer;
    public final float[] dataCoord;
    public final int fragmentShader;
    public final int mProgram;
    public final FloatBuffer textureCoordBuffer;
    public final float[] textureCoord;
    public final int vertexShader;
    public final int positionHandler;
    public final int texCoordHandler;
    public int u_texture;
    public final int u_textureHandler;
    public int v_texture;
    public final int v_textureHandler;
    public int y_texture;
    public final int y_textureHandler;

    public GlYuvImage(Context context) {
        Y_PLANE_IDX = 0;
        U_PLANE_IDX = 1;
        V_PLANE_IDX = 2;
        // Four x,y clip-space vertices (top-left, bottom-left, bottom-right, top-right) span the
        // whole viewport.
        dataCoord = new float[]{-1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f};
        // Texture corners are paired with those vertices so that t = 0 lands on the top-left
        // vertex, which puts the first uploaded row of each plane at the top of the view.
        textureCoord = new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};
        // Four bytes per float, so 8 floats need 32 bytes; native byte order lets GL read the
        // floats as written.
        ByteBuffer dataCoordBytes = ByteBuffer.allocateDirect(this.dataCoord.length * 4);
        dataCoordBytes.order(ByteOrder.nativeOrder());
        ByteBuffer textureCoordBytes = ByteBuffer.allocateDirect(this.textureCoord.length * 4);
        textureCoordBytes.order(ByteOrder.nativeOrder());
        dataCoordBuffer = dataCoordBytes.asFloatBuffer();
        dataCoordBuffer.put(this.dataCoord);
        ((Buffer) dataCoordBuffer).position(0);
        textureCoordBuffer = textureCoordBytes.asFloatBuffer();
        textureCoordBuffer.put(this.textureCoord);
        ((Buffer) textureCoordBuffer).position(0);
        mProgram = GLES20.glCreateProgram();
        // loadShader throws if compiling fails.
        vertexShader = GlYuvShaderLoader.loadShader(context, GLES20.GL_VERTEX_SHADER, R.raw.vertex_shader);
        fragmentShader = GlYuvShaderLoader.loadShader(context, GLES20.GL_FRAGMENT_SHADER, R.raw.fragment_shader_yuv);
        GLES20.glAttachShader(mProgram, fragmentShader);
        GLES20.glAttachShader(mProgram, vertexShader);
        GLES20.glLinkProgram(mProgram);
        int[] linkStatus = new int[1];
        // A failed link is only logged, and construction carries on.
        GLES20.glGetProgramiv(mProgram, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            Timber.e(StringDecoder.decode(14635), new Object[0]);
        }
        // The three texture names must exist before any frame is drawn; if any of them is zero,
        // construction ends in IllegalStateException.
        initializeTexture();
        if (!isTextureInitialized()) {
            throw new IllegalStateException(StringDecoder.decode(14641));
        }
        // Locations can only be looked up after linking, and glGetAttribLocation and
        // glGetUniformLocation return -1 for a name that is not an active variable of the program.
        positionHandler = GLES20.glGetAttribLocation(mProgram, StringDecoder.decode(14636));
        texCoordHandler = GLES20.glGetAttribLocation(mProgram, StringDecoder.decode(14637));
        y_textureHandler = GLES20.glGetUniformLocation(mProgram, StringDecoder.decode(14638));
        u_textureHandler = GLES20.glGetUniformLocation(mProgram, StringDecoder.decode(14639));
        v_textureHandler = GLES20.glGetUniformLocation(mProgram, StringDecoder.decode(14640));
    }

    /**
     * Binds the program, the three plane textures and the two vertex arrays, then draws.
     * redrawTexture runs it right after updateTexture, so it shows the planes just uploaded.
     */
    private void draw() {
        GLES20.glUseProgram(mProgram);
        ((Buffer) dataCoordBuffer).position(0);
        ((Buffer) textureCoordBuffer).position(0);
        // Each plane uses the texture unit equal to its index, and its
        // sampler uniform gets that same index.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + Y_PLANE_IDX);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, y_texture);
        GLES20.glUniform1i(y_textureHandler, Y_PLANE_IDX);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + U_PLANE_IDX);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, u_texture);
        GLES20.glUniform1i(u_textureHandler, U_PLANE_IDX);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + V_PLANE_IDX);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, v_texture);
        GLES20.glUniform1i(v_textureHandler, V_PLANE_IDX);
        // The attribute arrays are enabled and pointed at the client-side buffers on every draw,
        // so no vertex buffer object is needed.
        GLES20.glEnableVertexAttribArray(texCoordHandler);
        GLES20.glEnableVertexAttribArray(positionHandler);
        // Two floats per vertex with an 8-byte stride matches the tightly packed
        // arrays.
        GLES20.glVertexAttribPointer(positionHandler, 2, GLES20.GL_FLOAT, false, 8, dataCoordBuffer);
        GLES20.glVertexAttribPointer(texCoordHandler, 2, GLES20.GL_FLOAT, false, 8, textureCoordBuffer);
        // The four vertices form the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * One call yields three names, stored in Y, U, V order.
     */
    private void initializeTexture() {
        int[] textures = new int[3];
        GLES20.glGenTextures(3, textures, 0);
        y_texture = textures[0];
        u_texture = textures[1];
        v_texture = textures[2];
    }

    private boolean isTextureInitialized() {
        // Zero is never a valid texture name in GL, so any zero here means generation did not
        // produce all three.
        return (y_texture == 0 || u_texture == 0 || v_texture == 0) ? false : true;
    }

    private void updateSingleTexture(int textureId, GlYuvFrame glYuvFrame, int planeIndex) {
        // Activating the plane's own unit before binding keeps the texture attached to the unit
        // that draw assigns to its sampler.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + planeIndex);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // With NEAREST as the minifying filter, level 0 alone makes the texture complete, so no
        // mipmaps are ever built.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        // GLES 2.0 requires CLAMP_TO_EDGE wrapping, together with a non-mipmap filter, for
        // textures whose sides are not powers of two, such as 640x480 camera planes.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        int width = glYuvFrame.width;
        int height = glYuvFrame.height;
        // chroma planes are subsampled to half size in both directions
        if (planeIndex != Y_PLANE_IDX) {
            // For 640x480 the U and V textures become 320x240, matching the uLength and vLength
            // that GlYuvFrame allocated; odd sizes round down the same way in both places.
            width /= 2;
            height /= 2;
        }
        // One byte per texel. Each plane
        // buffer must therefore hold width times height bytes at the sizes used here.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, glYuvFrame.yuvPlanes[planeIndex]);
    }

    /**
     * Throws if the textures were never generated; otherwise uploads the three planes, which
     * replaces each texture's storage at the frame's current size.
     */
    private void updateTexture(GlYuvFrame glYuvFrame) {
        if (!isTextureInitialized()) {
            throw new IllegalStateException(StringDecoder.decode(14642));
        }
        updateSingleTexture(y_texture, glYuvFrame, Y_PLANE_IDX);
        updateSingleTexture(u_texture, glYuvFrame, U_PLANE_IDX);
        updateSingleTexture(v_texture, glYuvFrame, V_PLANE_IDX);
    }

    /**
     * Synchronized on the image, and must run on the GL thread that created it; GlYuvRenderer
     * calls it while holding its frame lock.
     */
    public synchronized void redrawTexture(GlYuvFrame glYuvFrame) {
        updateTexture(glYuvFrame);
        draw();
    }
}
