package util.operation;

import java.util.Vector;

/**
 * This class has operations related to Polynomial equations.<br>
 * This class helps to create instances of polynomial functions<br>
 * and be able to make some operations such as the evaluation of an<br>
 * specific y value for a x value. <br>
 */
public class PolynomialX {
    private int grade = 0;  //polynomial grade

    //this vector stores the coefficients for the polynomial (f(x)=g(t)=a(0)+a(1)*t+a(2)*t^2+...+a(grade_coefficients.size()-1)*t^(grade_coefficients.size()-1)
    private Vector<Double> coefficients = new Vector<Double>();

    /**
     * Creates an instance of PolynomialX for the specified grade. <br>
     * The grade is important because allocates <code>Vector</code> space 
     * for storing the coefficients <br>
     * @param grade grade of the polynomial
     */
    public PolynomialX(int grade) {
        // Grades below 1 are raised to 1, so a constant polynomial still has two coefficient
        // slots.
        this.grade = grade;
        if (this.grade < 1) {
            this.grade = 1;
        }
        // grade + 1 slots are created, all zero, so calculateValue can read every index up to
        // grade.
        for (int i = 0; i <= this.grade; i++) {
            coefficients.add(new Double(0));
        }
    }

    /**
     * Set a coefficient in the equation<br>
     * @param coefficient   coefficient value
     * @param idx   index in the coefficients array
     * @return  flag of success
     */
    public boolean coefficient4component(double coefficient, int idx) {
        // Indexes past the grade are rejected with false instead of growing the vector; a negative
        // index is not caught here and throws.
        if (idx >= coefficients.size()) {
            return false;
        }
        coefficients.set(idx, new Double(coefficient));
        return true;
    }

    /**
     * Operates the polynomial equation to obtain the value <code>y=g(x)</code><br>
     * It sums each coefficient multiplied by the matching power of x: <br>
     * <i>Pn(x) = a0 + a1*x + a2*x^2 + ... + an*x^n</i>
     * where <i><b>n</b></i> is the <code>grade</code> of the polynomial. <br>
     * @param val   it is the x value
     * @return the y value evaluated at x
     */
    public double calculateValue(double val) {
        double sum = coefficients.get(0).doubleValue();
        // The running power x^i is built by repeated multiplication, avoiding a Math.pow call per
        // term; for coefficients [1,2,3] and val 2 the sum is 1 + 4 + 12 = 17.
        double x = 1;
        for (int i = 0; i < grade; i++) {
            x *= val;
            sum += (x * coefficients.get(i + 1).doubleValue());
        }
        return sum;
    }

    
    /**
     * Obtains the grade of the equation 
     * @return the grade of the equation
     */
    public int getGrade() {
        return grade;
    }

    @Override
    public String toString() {
        // The constructor always adds at least two entries, so this branch is reached only if
        // coefficients change elsewhere.
        if (coefficients.size() == 0) {
            return "POLYNOMIAL()";
        }
        return "POLYNOMIAL(" + coefficients.toString() + ")";
    }
}
