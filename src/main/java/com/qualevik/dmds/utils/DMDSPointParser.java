/*
 * Converts a detected document quadrangle into DMDSQuadrangle values in display or image pixel
 * coordinates. quadrilateralToDmdsQuadrangle builds a quadrangle from the transformed display
 * corners. It then passes integer points from the sorted display location to its corner setters.
 * transformDetectedResult scales the sorted transformed corners by the frame size, choosing the
 * mapping by image source and device rotation. getInstance lazily creates one shared parser.
 */
package com.qualevik.dmds.utils;

import android.graphics.Point;

import com.qualevik.dmds.models.DMDSPoint;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.microblink.geometry.Quadrilateral;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.metadata.detection.quad.DisplayableQuadDetection;

public class DMDSPointParser {

    public static DMDSPointParser instance = null;

    /**
     * Creates the parser on the first call and returns that same object afterwards as long as the
     * public field is not reassigned.
     */
    public static DMDSPointParser getInstance() {

        if (instance == null) {

            instance = new DMDSPointParser();
        }

        return instance;
    }

    public DMDSQuadrangle quadrilateralToDmdsQuadrangle(DisplayableQuadDetection detection) {

        // A null detection yields null, so callers must handle a missing result.
        if (detection == null) return null;

        Quadrilateral quad = detection.getTransformedDisplayLocation();

        DMDSPoint upperRight = new DMDSPoint(quad.getUpperRight().getX(), quad.getUpperRight().getY());
        DMDSPoint lowerRight = new DMDSPoint(quad.getLowerRight().getX(), quad.getLowerRight().getY());

        DMDSPoint upperLeft = new DMDSPoint(quad.getUpperLeft().getX(), quad.getUpperLeft().getY());
        DMDSPoint lowerLeft = new DMDSPoint(quad.getLowerLeft().getX(), quad.getLowerLeft().getY());

        // The constructor takes corners in the order upperLeft, upperRight, lowerLeft, lowerRight.
        DMDSQuadrangle result = new DMDSQuadrangle(upperLeft, upperRight, lowerLeft, lowerRight);

        // Casting to int truncates toward zero, so a corner coordinate of 12.9 becomes 12.
        Quadrilateral sortedQuad = detection.getDisplayLocation().getSortedQuad();
        result.setUpperLeft(new Point( (int) sortedQuad.getUpperLeft().getX(),  (int) sortedQuad.getUpperLeft().getY()));
        result.setUpperRight(new Point((int)  sortedQuad.getUpperRight().getX(), (int) sortedQuad.getUpperRight().getY()));
        result.setLowerLeft(new Point((int)  sortedQuad.getLowerLeft().getX(), (int)  sortedQuad.getLowerLeft().getY()));
        result.setLowerRight(new Point((int) sortedQuad.getLowerRight().getX(), (int)  sortedQuad.getLowerRight().getY()));

        return result;
    }

    public DMDSQuadrangle transformDetectedResult(DisplayableQuadDetection detection,
                                                  Orientation deviceRotation,
                                                  int imageSource,
                                                  int width,
                                                  int height) {

        Quadrilateral quad = detection.getTransformedDisplayLocation().getSortedQuad();

        // Corners start at the origin, so an imageSource other than 1 or 2, or source 2 with any
        // other orientation, returns all four corners at (0, 0).
        Point topLeft = new Point(0,0);
        Point topRight = new Point(0,0);
        Point bottomLeft = new Point(0,0);
        Point bottomRight = new Point(0,0);

        // Source 1 swaps axes and flips vertically: output x is the corner's y times width and
        // output y is its x times height, with upper corners becoming bottom ones; an upper-right
        // corner at (0.2, 0.5) after mirroring, with width 1000 and height 800, gives bottomRight
        // (500, 160).
        if (imageSource == 1) {

            quad.mirror(width, 1, 1);

            bottomRight = new Point((int) (quad.getUpperRight().getY() * width), (int) (quad.getUpperRight().getX() * height) );
            topRight =new Point((int) (quad.getLowerRight().getY() * width), (int) (quad.getLowerRight().getX() * height) );

            bottomLeft = new Point((int) (quad.getUpperLeft().getY() * width), (int) (quad.getUpperLeft().getX() * height) );
            topLeft = new Point((int)  (quad.getLowerLeft().getY() * width), (int) (quad.getLowerLeft().getX() * height) );

        } else if (imageSource == 2) {

            // Landscape-left inverts both axes before scaling x by height and y by width; an
            // upper-left corner at (0.25, 0.1) with width 1000 and height 800 becomes (600, 900).
            if (deviceRotation == Orientation.ORIENTATION_LANDSCAPE_LEFT) {

                topLeft = new Point((int) ((1.0 - quad.getUpperLeft().getX()) * height), (int) ((1.0 - quad.getUpperLeft().getY()) * width));
                topRight = new Point((int) ((1.0 - quad.getUpperRight().getX()) * height), (int) ((1.0 - quad.getUpperRight().getY()) * width));
                bottomLeft = new Point((int) ((1.0 - quad.getLowerLeft().getX()) * height), (int) ((1.0 - quad.getLowerLeft().getY()) * width));
                bottomRight = new Point((int) ((1.0 - quad.getLowerRight().getX()) * height), (int) ((1.0 - quad.getLowerRight().getY()) * width));

            } else if (deviceRotation == Orientation.ORIENTATION_LANDSCAPE_RIGHT) {

                // Landscape-right uses the same scaling without inversion, so the same corner
                // becomes (200, 100).
                topLeft = new Point((int) (quad.getUpperLeft().getX() * height), (int) (quad.getUpperLeft().getY() * width));
                topRight = new Point((int) (quad.getUpperRight().getX() * height), (int) (quad.getUpperRight().getY() * width));
                bottomLeft = new Point((int) (quad.getLowerLeft().getX() * height), (int) (quad.getLowerLeft().getY() * width));
                bottomRight = new Point((int) (quad.getLowerRight().getX() * height), (int) (quad.getLowerRight().getY() * width));
            }
        }

        // This constructor receives corners as topLeft, topRight, bottomLeft, bottomRight.
        return new DMDSQuadrangle(topLeft, topRight, bottomLeft, bottomRight);
    }
}
