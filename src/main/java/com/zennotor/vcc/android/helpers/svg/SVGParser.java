package com.zennotor.vcc.android.helpers.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses the simple SVG shapes used for the presentation pointer: rect, circle, ellipse, line, polyline,
 * polygon and path (M, L, H, V, C, S, Q, T, Z in absolute and relative form), with their fill, stroke and
 * stroke-width, given as attributes or in a style attribute. Group transforms and gradients are not read.
 */
public final class SVGParser {

    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    private static final Pattern PATH_TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private SVGParser() {
    }

    public static SVG getSVGFromString(String svgData) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(svgData));
        Picture picture = new Picture();
        Canvas canvas = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (canvas == null) {
                if (!"svg".equals(tag)) {
                    throw new IllegalArgumentException("not an SVG document: " + tag);
                }
                float[] viewBox = numbers(parser.getAttributeValue(null, "viewBox"));
                int width = (int) Math.ceil(length(parser.getAttributeValue(null, "width"), viewBox.length == 4 ? viewBox[2] : 0));
                int height = (int) Math.ceil(length(parser.getAttributeValue(null, "height"), viewBox.length == 4 ? viewBox[3] : 0));
                canvas = picture.beginRecording(width, height);
                if (viewBox.length == 4 && viewBox[2] > 0 && viewBox[3] > 0) {
                    canvas.scale(width / viewBox[2], height / viewBox[3]);
                    canvas.translate(-viewBox[0], -viewBox[1]);
                }
                continue;
            }
            Path shape = shape(parser, tag);
            if (shape != null) {
                draw(canvas, parser, shape, !"line".equals(tag) && !"polyline".equals(tag));
            }
        }
        if (canvas == null) {
            throw new IllegalArgumentException("empty SVG document");
        }
        picture.endRecording();
        return new SVG(picture);
    }

    private static Path shape(XmlPullParser p, String tag) {
        Path path = new Path();
        switch (tag) {
            case "rect":
                float x = attr(p, "x"), y = attr(p, "y");
                path.addRect(new RectF(x, y, x + attr(p, "width"), y + attr(p, "height")), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(attr(p, "cx"), attr(p, "cy"), attr(p, "r"), Path.Direction.CW);
                return path;
            case "ellipse":
                float cx = attr(p, "cx"), cy = attr(p, "cy"), rx = attr(p, "rx"), ry = attr(p, "ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            case "line":
                path.moveTo(attr(p, "x1"), attr(p, "y1"));
                path.lineTo(attr(p, "x2"), attr(p, "y2"));
                return path;
            case "polyline":
            case "polygon":
                float[] points = numbers(p.getAttributeValue(null, "points"));
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (i == 0) path.moveTo(points[i], points[i + 1]); else path.lineTo(points[i], points[i + 1]);
                }
                if ("polygon".equals(tag)) path.close();
                return path;
            case "path":
                return path(p.getAttributeValue(null, "d"));
            default:
                return null;
        }
    }

    private static Path path(String d) {
        Path path = new Path();
        if (d == null) return path;
        List<String> tokens = new ArrayList<>();
        Matcher m = PATH_TOKEN.matcher(d);
        while (m.find()) tokens.add(m.group());
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char cmd = 'M', last = ' ';
        int i = 0;
        while (i < tokens.size()) {
            String t = tokens.get(i);
            if (Character.isLetter(t.charAt(0))) {
                cmd = t.charAt(0);
                i++;
                if (cmd == 'Z' || cmd == 'z') {
                    path.close();
                    x = startX;
                    y = startY;
                    last = cmd;
                    continue;
                }
            }
            boolean rel = Character.isLowerCase(cmd);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.moveTo(x, y);
                    startX = x; startY = y;
                    cmd = rel ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + f(tokens, i++);
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + f(tokens, i++), y1 = oy + f(tokens, i++);
                    ctrlX = ox + f(tokens, i++); ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    boolean smooth = "CcSs".indexOf(last) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + f(tokens, i++); ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + f(tokens, i++); ctrlY = oy + f(tokens, i++);
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(last) >= 0;
                    ctrlX = smooth ? 2 * x - ctrlX : x; ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + f(tokens, i++); y = oy + f(tokens, i++);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                default:
                    throw new IllegalArgumentException("unsupported path command " + cmd);
            }
            last = cmd;
        }
        return path;
    }

    private static void draw(Canvas canvas, XmlPullParser p, Path shape, boolean fillable) {
        String fill = style(p, "fill");
        String stroke = style(p, "stroke");
        if (fillable && !"none".equals(fill)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill == null ? Color.BLACK : color(fill));
            canvas.drawPath(shape, paint);
        }
        if (stroke != null && !"none".equals(stroke)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color(stroke));
            paint.setStrokeWidth(length(style(p, "stroke-width"), 1));
            canvas.drawPath(shape, paint);
        }
    }

    private static String style(XmlPullParser p, String name) {
        String style = p.getAttributeValue(null, "style");
        if (style != null) {
            for (String part : style.split(";")) {
                int colon = part.indexOf(':');
                if (colon > 0 && part.substring(0, colon).trim().equals(name)) {
                    return part.substring(colon + 1).trim();
                }
            }
        }
        return p.getAttributeValue(null, name);
    }

    private static int color(String value) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.length() == 4 && v.charAt(0) == '#') {
            v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
        }
        return Color.parseColor(v);
    }

    private static float attr(XmlPullParser p, String name) {
        return length(p.getAttributeValue(null, name), 0);
    }

    private static float length(String value, float fallback) {
        if (value == null) return fallback;
        Matcher m = NUMBER.matcher(value);
        return m.find() ? Float.parseFloat(m.group()) : fallback;
    }

    private static float[] numbers(String value) {
        if (value == null) return new float[0];
        List<Float> list = new ArrayList<>();
        Matcher m = NUMBER.matcher(value);
        while (m.find()) list.add(Float.parseFloat(m.group()));
        float[] result = new float[list.size()];
        for (int i = 0; i < result.length; i++) result[i] = list.get(i);
        return result;
    }

    private static float f(List<String> tokens, int i) {
        return Float.parseFloat(tokens.get(i));
    }
}
