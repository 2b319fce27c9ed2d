/*
 * Value object for a digit value at an x position and top y; equality compares all three fields,
 * the floats through Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class Digit {
	public final int value;
	public final float x;
	public final float yTop;

	public Digit(float x, float yTop, int value) {
		this.value = value;
		this.x = x;
		this.yTop = yTop;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Digit)) {
			return false;
		}
		Digit digit = (Digit) obj;
		return this.value == digit.value && Float.compare(this.x, digit.x) == 0 && Float.compare(this.yTop, digit.yTop) == 0;
	}

	@Override
	public final int hashCode() {
		// Hashes the same three fields that equals compares, so equal digits hash alike.
		return Float.hashCode(this.yTop) + QuickMathExtensions.mixHash(this.x, Integer.hashCode(this.value) * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Digit(value=");
		sb.append(this.value);
		sb.append(", x=");
		sb.append(this.x);
		sb.append(", yTop=");
		sb.append(this.yTop);
		sb.append(")");
		return sb.toString();
	}
}
