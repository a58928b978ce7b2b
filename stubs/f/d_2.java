// Stands in for Retrofit's Callback (f.d_2).
package f;

public interface d_2<T> {

    // onResponse: any HTTP answer, successful or not.
    void a(b_2<T> call, u<T> response);

    // onFailure: no answer, or a body that could not be decoded.
    void a(b_2<T> call, Throwable t);
}
