/*
 * Generic one-method function that takes a T and returns an R.
 */
package cg.tellus4leyam.nwa.general;

public interface FunctionCallback<T,R>{
    R call(T t);
}
