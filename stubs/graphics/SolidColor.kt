// Stand-in for Compose's SolidColor under the invented name graphics.SolidColor (a b0.Q_2).
package graphics

class SolidColor(color: Long) : b0.Q_2(color)
