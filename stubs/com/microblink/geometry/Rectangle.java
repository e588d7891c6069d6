// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.geometry;
public class Rectangle {
    public Rectangle(int a0, int a1, int a2, int a3) {
    }
    public Rectangle(float a0, float a1, float a2, float a3) {
    }
    public Rectangle() {
    }
}
