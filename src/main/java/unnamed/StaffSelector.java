package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged selector lambda of IntArrays' staff summary: kinds 3/4/5 read a stored staff's page,
 * system and staff index (the sort keys), kind 6 a StaffEntry's name (the log's list text).
 */
public final class StaffSelector implements Function1<Object, Object> {
    public final byte kind;

    public StaffSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 3:
                return ((ScoreStaffEntity) item).pageIndex;
            case 4:
                return ((ScoreStaffEntity) item).systemIndex;
            case 5:
                return ((ScoreStaffEntity) item).staffIndex;
            case 6:
                return ((StaffEntry) item).name;
            default:
                throw new IllegalArgumentException("StaffSelector kind " + kind);
        }
    }
}
