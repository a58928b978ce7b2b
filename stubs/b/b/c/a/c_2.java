// Stands in for Gson's @SerializedName (b.b.c.a.c_2): the JSON name of a field; f.a.a.a_2's Gson reads it.
package b.b.c.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String value();
}
