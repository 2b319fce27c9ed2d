package unnamed;

/**
 * The unit of a packed text length: unspecified, sp or em.
 */
public enum TimePointType {
   Unspecified,
   Sp,
   Em
}
