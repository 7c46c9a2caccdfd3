// Stand-in for Minecraft's BlockEntityType (class_2591).
package net.minecraft;

import java.util.*;
import java.util.function.*;

public record class_2591<T extends class_2586>(BiFunction<class_2338, class_2680, T> factory, Set<class_2248> blocks) {}
