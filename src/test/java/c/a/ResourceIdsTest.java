/*
 * Tests the int constants of Drawable and Layout: a few are read by name, then reflection gathers
 * every declared field into a name-sorted map that feeds checks on field count, ascending values,
 * end values and overlap between the classes.
 */
package c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Reads the drawable and layout ids as callers do, and checks the rules that the classes' comments
 * state.
 */
public class ResourceIdsTest {
  @Test
  public void drawableIdsReadByName() {
    assertEquals(2131165190, Drawable.abc_ab_share_pack_mtrl_alpha);
    assertEquals(2131165191, Drawable.abc_action_bar_item_background_material);
    assertEquals(2131165274, Drawable.abc_textfield_search_material);
    assertEquals(2131165364, Drawable.tooltip_frame_light);
  }

  @Test
  public void layoutIdsReadByName() {
    assertEquals(2131427328, Layout.abc_action_bar_title_item);
    assertEquals(2131427329, Layout.abc_action_bar_up_container);
    assertEquals(2131427436, Layout.select_dialog_singlechoice_material);
    assertEquals(2131427437, Layout.support_simple_spinner_dropdown_item);
  }

  @Test
  public void valuesClimbInNameOrderWithinEachClassRange() throws Exception {
    // Drawable must hold 108 fields between 2131165190 and 2131165364, a span of 175 numbers, so
    // gaps are allowed.
    assertClimbs(Drawable.class, 108, 2131165190, 2131165364);
    assertClimbs(Layout.class, 39, 2131427328, 2131427437);
  }

  @Test
  public void noDrawableNumberEqualsALayoutNumber() throws Exception {
    // Copying into a set before retainAll leaves only numbers that appear in both classes.
    Set<Integer> shared = new HashSet<>(ids(Drawable.class).values());
    shared.retainAll(ids(Layout.class).values());
    assertTrue("shared numbers: " + shared, shared.isEmpty());
  }

  private static void assertClimbs(Class<?> type, int count, int lowest, int highest)
      throws Exception {
    Map<String, Integer> ids = ids(type);
    assertEquals(count, ids.size());
    // Starting one below lowest makes the first value at least lowest, and the strict check
    // rejects duplicates, since the TreeMap hands entries over in name order.
    int previous = lowest - 1;
    for (Map.Entry<String, Integer> id : ids.entrySet()) {
      assertTrue(id.getKey() + " = " + id.getValue(), id.getValue() > previous);
      previous = id.getValue();
    }
    assertEquals(highest, previous);
  }

  /** Every field of the class, by name, as read after its static block has run. */
  private static Map<String, Integer> ids(Class<?> type) throws Exception {
    Map<String, Integer> ids = new TreeMap<>();
    for (Field field : type.getDeclaredFields()) {
      // The null receiver works only for static fields, and getInt throws on any field it cannot
      // read as an int.
      ids.put(field.getName(), field.getInt(null));
    }
    return ids;
  }
}
