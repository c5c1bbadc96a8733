/*
 * Robolectric tests for two diet screens, run against a local server that HealthTaskTestSupport
 * starts. The diet suggestion screen gets its data through a parameter built from JSON with Gson
 * and shows it in two lists, the food categories and the foods grouped by meal. The today's food
 * screen asks the server for DietaryAdvice, shows recommended and actual amounts, and on save
 * posts SaveIntakeamo, whose body the test captures and checks. Plan start and end dates are
 * written to APPCache first, because that screen reads the plan period from there.
 */
package com.sydevex.healthtask;

import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.view.food.TodayFoodActivity;
import com.sydevex.healthtask.view.healthtask.DietSuggestActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.sydevex.healthtask.HealthTaskTestSupport.answer;
import static com.sydevex.healthtask.HealthTaskTestSupport.open;
import static com.sydevex.healthtask.HealthTaskTestSupport.record;
import static com.sydevex.healthtask.HealthTaskTestSupport.tap;
import static com.sydevex.healthtask.HealthTaskTestSupport.text;
import static com.sydevex.healthtask.HealthTaskTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Food: the diet suggestion of a plan, and today's food with saving what was eaten.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FoodTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so the answers registered by one test do not leak into
        // another.
        server = HealthTaskTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dietSuggestionListsMealsAndCategories() {
        DietSuggestActivity.DietSuggestParameter parameter = new DietSuggestActivity.DietSuggestParameter();
        // The diet entity is parsed from JSON, so the categories arrive in the order written: the
        // staple category first, then vegetables with 1.5 portions.
        parameter.diet = new Gson().fromJson("{\"heatcnt\":\"1800\",\"charge\":\"少油少盐\",\"copies\":["
                + "{\"typename\":\"主食类\",\"copiecnt\":4},{\"typename\":\"蔬菜类\",\"copiecnt\":1.5}]}",
                TaskListModel.TaskListRspModel.DietEntity.class);
        // The foods are added meal 2 first and meal 1 second, so a correct sort by meal must move
        // the second one to the top.
        parameter.details = new ArrayList<>();
        parameter.details.add(food(2, "米饭", 2));
        parameter.details.add(food(1, "牛奶", 1));
        DietSuggestActivity screen = open(DietSuggestActivity.class, parameter);
        assertEquals("饮食建议", text(screen, R.id.text_title_center));
        assertEquals("每日建议热量：1800千卡", text(screen, R.id.tv_diet_heat_value));
        ListView categories = screen.findViewById(R.id.lv_diet_category);
        assertEquals(2, categories.getAdapter().getCount());
        // The row is built directly from the adapter; idle() then runs anything the adapter posts
        // while filling it.
        View category = categories.getAdapter().getView(1, null, categories);
        HealthTaskTestSupport.idle();
        assertEquals("蔬菜类", text(category.findViewById(R.id.tv_diet_category_name)));
        // The fractional portion count 1.5 is shown as written, not rounded to a whole number.
        assertEquals("1.5份", text(category.findViewById(R.id.tv_diet_category_num)));

        ListView foods = screen.findViewById(R.id.lv_diet);
        // header, the two foods sorted by meal, footer
        assertEquals(4, foods.getAdapter().getCount());
        // Position 0 is the header, so position 1 is the first food after sorting, the meal-1 one.
        View first = foods.getAdapter().getView(1, null, foods);
        HealthTaskTestSupport.idle();
        assertEquals("早餐", text(first.findViewById(R.id.tv_item_diet_title)));
        assertEquals("牛奶", text(first.findViewById(R.id.tv_item_diet_name)));
    }

    @Test
    public void todayFoodIsSaved() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        String today = f.format(c.getTime());
        // The plan starts 3 days before today and, after adding 6 days, ends 3 days after it.
        c.add(Calendar.DAY_OF_MONTH, -3);
        APPCache.getInstance().setPlanStartTime(f.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 6);
        APPCache.getInstance().setPlanEndTime(f.format(c.getTime()));
        // The one diet entry, id 3, has a type-1 amount of 1 recommended and 2 actual and a type-2
        // amount of 2.5 recommended and 2 actual.
        answer(server, "DietaryAdvice", "{\"charge\":\"少油少盐\",\"heatcnt\":\"1800\",\"foodWebUrl\":\"http://127.0.0.1/food?id=\","
                + "\"diet\":[{\"id\":3,\"name\":\"主食\",\"data\":[{\"type\":1,\"recoamo\":\"1\",\"actualamo\":\"2\"},"
                + "{\"type\":2,\"recoamo\":\"2.5\",\"actualamo\":\"2\"}]}]}");
        // Collects the request bodies sent to SaveIntakeamo, which answers with an empty object.
        List<JsonElement> sent = record(server, "SaveIntakeamo", "{}");

        RTCModuleConfig.TodayFoodParameter parameter = new RTCModuleConfig.TodayFoodParameter();
        parameter.time = today;
        parameter.planId = "p1";
        TodayFoodActivity screen = open(TodayFoodActivity.class, parameter);
        assertEquals("今日饮食", text(screen, R.id.text_title_center));
        ViewPager pages = screen.findViewById(R.id.viewpager);
        // The advice arrives asynchronously, so the test polls until the pager has moved to page
        // 3.
        assertTrue(waitFor(() -> pages.getCurrentItem() == 3));
        assertEquals("1/2", text(screen, R.id.one_row_one));
        // The first row shows 1 recommended over 2 actual of type 1; row five sums both types, 1 +
        // 2.5 = 3.5 over 2 + 2 = 4.
        assertEquals("3.5/4", text(screen, R.id.one_row_five));
        assertEquals("嘱咐", text(screen, R.id.btn_title_right));

        tap(screen.findViewById(R.id.save));
        // Saving posts in the background, so the test polls until the captured list holds a body.
        assertTrue(waitFor(() -> !sent.isEmpty()));
        JsonObject data = sent.get(0).getAsJsonObject();
        assertEquals("p1", data.get("planid").getAsString());
        JsonArray diet = data.getAsJsonArray("diet");
        // The saved body holds 7 diet entries although the answer had one; the first is the
        // answered entry with id 3.
        assertEquals(7, diet.size());
        JsonObject grain = diet.get(0).getAsJsonObject();
        assertEquals("3", grain.get("id").getAsString());
        // The type-2 recommended amount of 2.5 from the answer is sent back unchanged.
        assertEquals("2.5", grain.getAsJsonArray("data").get(1).getAsJsonObject().get("recoamo").getAsString());
    }

    @Test
    public void todayFoodWithoutDietEntriesShowsTheNoFoodPage() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        APPCache.getInstance().setPlanStartTime(today);
        APPCache.getInstance().setPlanEndTime(today);
        // A plan of only today and an empty diet array lead the screen to the page checked below,
        // index 2.
        answer(server, "DietaryAdvice", "{\"charge\":\"\",\"heatcnt\":\"1800\",\"foodWebUrl\":\"\",\"diet\":[]}");
        RTCModuleConfig.TodayFoodParameter parameter = new RTCModuleConfig.TodayFoodParameter();
        parameter.time = today;
        parameter.planId = "p1";
        ViewPager pages = open(TodayFoodActivity.class, parameter).findViewById(R.id.viewpager);
        assertTrue(waitFor(() -> pages.getCurrentItem() == 2));
    }

    /**
     * Only the meal type, name and actual amount are set, which is what the meal sort and the food
     * rows read in the test above.
     */
    private static TaskListModel.TaskListRspModel.DietDetailEntity food(int meal, String name, double amount) {
        TaskListModel.TaskListRspModel.DietDetailEntity entity = new TaskListModel.TaskListRspModel.DietDetailEntity();
        entity.setType(meal);
        entity.setName(name);
        entity.setActualamo(amount);
        return entity;
    }
}
