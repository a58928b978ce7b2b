// Stands in for Retrofit's GsonConverterFactory (f.a.a.a_2): the Gson that reads response bodies.
package f.a.a;

import b.b.c.a.c_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class a_2 {

    public final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    // create: fields take their JSON name from @c_2 where they have one.
    public static a_2 a() {
        return new a_2(new GsonBuilder().setFieldNamingStrategy(field -> {
            c_2 name = field.getAnnotation(c_2.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }
}
