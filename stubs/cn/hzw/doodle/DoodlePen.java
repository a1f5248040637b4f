// Stand-in for the drawing library's pens.
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH, ERASER
}
