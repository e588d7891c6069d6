// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Four corners of a detection.
package com.microblink.geometry;

public class Quadrilateral {
    private final Point upperLeft;
    private final Point upperRight;
    private final Point lowerLeft;
    private final Point lowerRight;

    public Quadrilateral(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerLeft = lowerLeft;
        this.lowerRight = lowerRight;
    }

    /** Corners as the engine hands them over: x and y of upper left, upper right, lower left, lower right. */
    public Quadrilateral(float[] xy) {
        this(new Point(xy[0], xy[1]), new Point(xy[2], xy[3]), new Point(xy[4], xy[5]), new Point(xy[6], xy[7]));
    }

    /** The same corners, each named after the quadrant it lies in around the corners' centre. */
    public Quadrilateral getSortedQuad() {
        Point[] pts = {upperLeft, upperRight, lowerLeft, lowerRight};
        float cx = 0, cy = 0;
        for (Point p : pts) {
            cx += p.getX() / 4;
            cy += p.getY() / 4;
        }
        Point ul = upperLeft, ur = upperRight, ll = lowerLeft, lr = lowerRight;
        for (Point p : pts) {
            if (p.getX() < cx && p.getY() < cy) ul = p;
            else if (p.getX() >= cx && p.getY() < cy) ur = p;
            else if (p.getX() < cx) ll = p;
            else lr = p;
        }
        return new Quadrilateral(ul, ur, ll, lr);
    }

    /** Engine call that mirrors the detection for a front camera; the stand-in leaves the corners as they are. */
    public void mirror(int width, int height, int mode) {
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public Point getUpperRight() {
        return upperRight;
    }

    public Point getLowerLeft() {
        return lowerLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    @Override
    public String toString() {
        return upperLeft + " " + upperRight + " " + lowerLeft + " " + lowerRight;
    }
}
