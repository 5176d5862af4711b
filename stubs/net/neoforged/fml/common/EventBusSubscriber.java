// Stand-in for NeoForge's @EventBusSubscriber: a class whose static listeners the loader registers.
package net.neoforged.fml.common;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME) public @interface EventBusSubscriber { String modid(); }
