/*
 * Shared stateless operator that adds two boxed Double values; a null argument fails when unboxed.
 */
package org.zendeto.erpapp.ui.adapter.office;

import java.util.function.BinaryOperator;

public final class DoubleSumOperator implements BinaryOperator<Double> {

    public final static DoubleSumOperator INSTANCE = new DoubleSumOperator();

    private DoubleSumOperator() {
    }

    public Double apply(Double v1, Double v2) {
        return v1 + v2;
    }

}
