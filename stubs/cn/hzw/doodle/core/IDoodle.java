// Stand-in for the drawing library's doodle type.
package cn.hzw.doodle.core;

/**
 * Declares no methods here, unlike the library's IDoodle, which declares the doodle's drawing
 * operations.
 */
public interface IDoodle {
}
