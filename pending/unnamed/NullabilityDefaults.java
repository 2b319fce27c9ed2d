/*
 * Builds two constant tables that map qualifier rules to default nullability settings.
 * defaultQualifiers gives the two not-null rules and the flexible rule settings that apply to all
 * five targets. strictQualifiers is that table plus a not-null and a nullable rule limited to
 * value parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityDefaults {
    public static final Map defaultQualifiers;

    public static final LinkedHashMap strictQualifiers;

    static {
        Pair[] defaultPairs = new Pair[3];
        QualifierTarget[] targets = new QualifierTarget[5];
        targets[0] = QualifierTarget.FIELD;
        targets[1] = QualifierTarget.METHOD_RETURN_TYPE;
        // The value-parameter target is kept aside so the parameter-only list can reuse it.
        QualifierTarget parameterTarget = targets[2] = QualifierTarget.VALUE_PARAMETER;
        targets[3] = QualifierTarget.TYPE_PARAMETER_BOUNDS;
        targets[4] = QualifierTarget.TYPE_USE;
        List allTargets = CoreUtils.listOfAll(targets);
        List parameterTargets = CoreUtils.listOfSingle(parameterTarget);

        NullabilityLevel notNull = NullabilityLevel.NOT_NULL;
        // Both not-null rules get identical settings: NOT_NULL, status flag false, all five
        // targets, then false, true, true.
        defaultPairs[0] = new Pair(QualifierRules.primaryNotNull, new QualifierDefaults(new QualifierWithStatus(notNull, false), allTargets, false, true, true));
        defaultPairs[1] = new Pair(QualifierRules.secondaryNotNull, new QualifierDefaults(new QualifierWithStatus(notNull, false), allTargets, false, true, true));
        // The flexible rule uses the shorter constructor, with 4 as its last argument in place of
        // explicit flags.
        defaultPairs[2] = new Pair(QualifierRules.flexible, new QualifierDefaults(new QualifierWithStatus(NullabilityLevel.FORCE_FLEXIBILITY, false), allTargets, 4));
        defaultQualifiers = MapHelpersKt.mapOfPairs(defaultPairs);

        Pair parameterNotNull = new Pair(QualifierRules.parameterNotNull, new QualifierDefaults(new QualifierWithStatus(notNull, false), parameterTargets, 28));
        Pair parameterNullable = new Pair(QualifierRules.parameterNullable, new QualifierDefaults(new QualifierWithStatus(NullabilityLevel.NULLABLE, false), parameterTargets, 28));
        // Built by adding the two parameter rules onto defaultQualifiers; the declared
        // LinkedHashMap type means plus must return one here.
        strictQualifiers = MapHelpersKt.plus(defaultQualifiers, MapHelpersKt.mapOfPairs(parameterNotNull, parameterNullable));
    }
}
