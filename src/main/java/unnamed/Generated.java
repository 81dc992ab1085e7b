package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a serializer class written the way the serialization plugin writes it. */
@Retention(RetentionPolicy.CLASS)
public @interface Generated {
}
