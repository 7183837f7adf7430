/*
 * Holds one operating team's monthly goal data as a plain mutable bean: a start month, two nested
 * month-by-month breakdowns of the same shape, and the team's list record from
 * OperateTeamListEntity. Callers build the nested TargetSpiltEntity and ActureSpiltEntity objects,
 * fill them through setters and attach them. No call order is required, because every setter
 * writes one field and nothing else. No method validates or computes a value, so each number is
 * exactly what a caller stored. Object references start as null and numbers as zero until set, and
 * unlike several neighbouring entities this class does not implement Serializable.
 */
package org.zendeto.erpapp.backend.entity.home;

public class OperateTeamGoalEntity {

    /**
     * startMonth is an int with no range check, so 0 is both the default and a value a caller can
     * store. No method here reads it to pick any of the numbered fields in the nested objects.
     */
    private int startMonth;

    private TargetSpiltEntity targetSpilt;

    /**
     * actureSpilt has a different type from targetSpilt even though both nested classes declare
     * identical fields. One object therefore cannot be used where the other is expected, and
     * values must be copied across field by field.
     */
    private ActureSpiltEntity actureSpilt;

    /**
     * The setter keeps the reference it is given, so later changes the caller makes to that
     * OperateTeamListEntity, including yearTarget and yearActual, are visible through this object.
     */
    private OperateTeamListEntity xoperateTeamVO;

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public TargetSpiltEntity getTargetSpilt() {
        return targetSpilt;
    }

    /**
     * Stores the reference as passed; null is accepted and simply clears the breakdown.
     */
    public void setTargetSpilt(TargetSpiltEntity targetSpilt) {
        this.targetSpilt = targetSpilt;
    }

    public ActureSpiltEntity getActureSpilt() {
        return actureSpilt;
    }

    public void setActureSpilt(ActureSpiltEntity actureSpilt) {
        this.actureSpilt = actureSpilt;
    }

    public OperateTeamListEntity getXoperateTeamVO() {
        return xoperateTeamVO;
    }

    public void setXoperateTeamVO(OperateTeamListEntity xoperateTeamVO) {
        this.xoperateTeamVO = xoperateTeamVO;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, which calls toString on each object field.
        // TargetSpiltEntity, ActureSpiltEntity and OperateTeamListEntity do not override toString,
        // so they appear as the class name, for example OperateTeamGoalEntity$TargetSpiltEntity,
        // followed by '@' and a hex hash code rather than their values. Unset references print as
        // null.
        return "OperateTeamGoalEntity{" +
                "startMonth=" + startMonth +
                ", targetSpilt=" + targetSpilt +
                ", actureSpilt=" + actureSpilt +
                ", xoperateTeamVO=" + xoperateTeamVO +
                '}';
    }

    /**
     * This is a static nested class, so it can be created with new
     * OperateTeamGoalEntity.TargetSpiltEntity() without an outer instance. It holds two parallel
     * sets of thirteen fields: lockYear and lock1 to lock12 as String, and amountYear and amount1
     * to amount12 as double. No method links an entry in one set to the same-numbered entry in the
     * other.
     */
    public static class TargetSpiltEntity {

        /**
         * Each lock field is a String that starts as null, and since nothing parses or checks it,
         * any text is stored unchanged.
         */
        private String lockYear;

        private String lock1;

        private String lock2;

        private String lock3;

        private String lock4;

        private String lock5;

        private String lock6;

        private String lock7;

        private String lock8;

        private String lock9;

        private String lock10;

        private String lock11;

        private String lock12;

        /**
         * amountYear is stored on its own: no method sums amount1 through amount12 into it. A
         * caller that changes a monthly amount must update this field separately wherever the two
         * have to agree. Summing doubles is also inexact; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, so comparing a computed total with this field needs a tolerance.
         */
        private double amountYear;

        /**
         * Monthly amounts default to 0.0, so an amount that was never set cannot be told apart
         * from one set to zero.
         */
        private double amount1;

        private double amount2;

        private double amount3;

        private double amount4;

        private double amount5;

        private double amount6;

        private double amount7;

        private double amount8;

        private double amount9;

        private double amount10;

        private double amount11;

        private double amount12;

        /**
         * Every accessor in this class reads or writes exactly one field with no conversion.
         * Setting lockN therefore never changes amountN, and the reverse also holds.
         */
        public String getLock2() {
            return lock2;
        }

        public void setLock2(String lock2) {
            this.lock2 = lock2;
        }

        public String getLock1() {
            return lock1;
        }

        public void setLock1(String lock1) {
            this.lock1 = lock1;
        }

        public String getLock8() {
            return lock8;
        }

        public void setLock8(String lock8) {
            this.lock8 = lock8;
        }

        public String getLock7() {
            return lock7;
        }

        public void setLock7(String lock7) {
            this.lock7 = lock7;
        }

        public String getLock9() {
            return lock9;
        }

        public void setLock9(String lock9) {
            this.lock9 = lock9;
        }

        public String getLock4() {
            return lock4;
        }

        public void setLock4(String lock4) {
            this.lock4 = lock4;
        }

        public String getLock3() {
            return lock3;
        }

        public void setLock3(String lock3) {
            this.lock3 = lock3;
        }

        public String getLock6() {
            return lock6;
        }

        public void setLock6(String lock6) {
            this.lock6 = lock6;
        }

        public String getLock5() {
            return lock5;
        }

        public void setLock5(String lock5) {
            this.lock5 = lock5;
        }

        public double getAmount10() {
            return amount10;
        }

        public void setAmount10(double amount10) {
            this.amount10 = amount10;
        }

        public double getAmount7() {
            return amount7;
        }

        public void setAmount7(double amount7) {
            this.amount7 = amount7;
        }

        public double getAmount6() {
            return amount6;
        }

        public void setAmount6(double amount6) {
            this.amount6 = amount6;
        }

        public double getAmount5() {
            return amount5;
        }

        public void setAmount5(double amount5) {
            this.amount5 = amount5;
        }

        public double getAmount4() {
            return amount4;
        }

        public void setAmount4(double amount4) {
            this.amount4 = amount4;
        }

        public double getAmount3() {
            return amount3;
        }

        public void setAmount3(double amount3) {
            this.amount3 = amount3;
        }

        public double getAmount2() {
            return amount2;
        }

        public void setAmount2(double amount2) {
            this.amount2 = amount2;
        }

        public double getAmount1() {
            return amount1;
        }

        public void setAmount1(double amount1) {
            this.amount1 = amount1;
        }

        public String getLockYear() {
            return lockYear;
        }

        public void setLockYear(String lockYear) {
            this.lockYear = lockYear;
        }

        public String getLock12() {
            return lock12;
        }

        public void setLock12(String lock12) {
            this.lock12 = lock12;
        }

        public String getLock10() {
            return lock10;
        }

        public void setLock10(String lock10) {
            this.lock10 = lock10;
        }

        public String getLock11() {
            return lock11;
        }

        public void setLock11(String lock11) {
            this.lock11 = lock11;
        }

        public double getAmount12() {
            return amount12;
        }

        public void setAmount12(double amount12) {
            this.amount12 = amount12;
        }

        public double getAmount11() {
            return amount11;
        }

        public void setAmount11(double amount11) {
            this.amount11 = amount11;
        }

        public double getAmountYear() {
            return amountYear;
        }

        public void setAmountYear(double amountYear) {
            this.amountYear = amountYear;
        }

        public double getAmount9() {
            return amount9;
        }

        public void setAmount9(double amount9) {
            this.amount9 = amount9;
        }

        public double getAmount8() {
            return amount8;
        }

        public void setAmount8(double amount8) {
            this.amount8 = amount8;
        }
    }

    /**
     * Has field-for-field the same layout and accessors as TargetSpiltEntity, but it is a separate
     * static type whose only shared supertype is Object. Code that handles both must treat them
     * separately, and a field added to one class does not appear in the other.
     */
    public static class ActureSpiltEntity {

        private String lockYear;

        private String lock1;

        private String lock2;

        private String lock3;

        private String lock4;

        private String lock5;

        private String lock6;

        private String lock7;

        private String lock8;

        private String lock9;

        private String lock10;

        private String lock11;

        private String lock12;

        /**
         * As in the target class, amountYear here is independent of amount1 to amount12, so a
         * yearly figure may differ from the monthly sum without any error.
         */
        private double amountYear;

        private double amount1;

        private double amount2;

        private double amount3;

        private double amount4;

        private double amount5;

        private double amount6;

        private double amount7;

        private double amount8;

        private double amount9;

        private double amount10;

        private double amount11;

        private double amount12;

        public String getLock2() {
            return lock2;
        }

        public void setLock2(String lock2) {
            this.lock2 = lock2;
        }

        public String getLock1() {
            return lock1;
        }

        public void setLock1(String lock1) {
            this.lock1 = lock1;
        }

        public String getLock8() {
            return lock8;
        }

        public void setLock8(String lock8) {
            this.lock8 = lock8;
        }

        public String getLock7() {
            return lock7;
        }

        public void setLock7(String lock7) {
            this.lock7 = lock7;
        }

        public String getLock9() {
            return lock9;
        }

        public void setLock9(String lock9) {
            this.lock9 = lock9;
        }

        public String getLock4() {
            return lock4;
        }

        public void setLock4(String lock4) {
            this.lock4 = lock4;
        }

        public String getLock3() {
            return lock3;
        }

        public void setLock3(String lock3) {
            this.lock3 = lock3;
        }

        public String getLock6() {
            return lock6;
        }

        public void setLock6(String lock6) {
            this.lock6 = lock6;
        }

        public String getLock5() {
            return lock5;
        }

        public void setLock5(String lock5) {
            this.lock5 = lock5;
        }

        public double getAmount10() {
            return amount10;
        }

        public void setAmount10(double amount10) {
            this.amount10 = amount10;
        }

        public double getAmount7() {
            return amount7;
        }

        public void setAmount7(double amount7) {
            this.amount7 = amount7;
        }

        public double getAmount6() {
            return amount6;
        }

        public void setAmount6(double amount6) {
            this.amount6 = amount6;
        }

        public double getAmount5() {
            return amount5;
        }

        public void setAmount5(double amount5) {
            this.amount5 = amount5;
        }

        public double getAmount4() {
            return amount4;
        }

        public void setAmount4(double amount4) {
            this.amount4 = amount4;
        }

        public double getAmount3() {
            return amount3;
        }

        public void setAmount3(double amount3) {
            this.amount3 = amount3;
        }

        public double getAmount2() {
            return amount2;
        }

        public void setAmount2(double amount2) {
            this.amount2 = amount2;
        }

        public double getAmount1() {
            return amount1;
        }

        public void setAmount1(double amount1) {
            this.amount1 = amount1;
        }

        public String getLockYear() {
            return lockYear;
        }

        public void setLockYear(String lockYear) {
            this.lockYear = lockYear;
        }

        public String getLock12() {
            return lock12;
        }

        public void setLock12(String lock12) {
            this.lock12 = lock12;
        }

        public String getLock10() {
            return lock10;
        }

        public void setLock10(String lock10) {
            this.lock10 = lock10;
        }

        public String getLock11() {
            return lock11;
        }

        public void setLock11(String lock11) {
            this.lock11 = lock11;
        }

        public double getAmount12() {
            return amount12;
        }

        public void setAmount12(double amount12) {
            this.amount12 = amount12;
        }

        public double getAmount11() {
            return amount11;
        }

        public void setAmount11(double amount11) {
            this.amount11 = amount11;
        }

        public double getAmountYear() {
            return amountYear;
        }

        public void setAmountYear(double amountYear) {
            this.amountYear = amountYear;
        }

        public double getAmount9() {
            return amount9;
        }

        public void setAmount9(double amount9) {
            this.amount9 = amount9;
        }

        public double getAmount8() {
            return amount8;
        }

        public void setAmount8(double amount8) {
            this.amount8 = amount8;
        }
    }
}
