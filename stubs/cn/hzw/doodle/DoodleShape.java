// Stand-in for the drawing library's stroke shapes.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
