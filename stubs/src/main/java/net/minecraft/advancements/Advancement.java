// Stand-in for the host class net.minecraft.advancements.Advancement.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final String name;
    private final Advancement parent;
    private final DisplayInfo display;
    private final AdvancementRewards rewards;
    private final Map<String, Criterion<?>> criteria;
    private final String[][] requirements;

    public Advancement(ResourceLocation id, String name, Advancement parent, DisplayInfo display, AdvancementRewards rewards, Map<String, Criterion<?>> criteria, String[][] requirements) {
        this.id = id; this.name = name; this.parent = parent; this.display = display; this.rewards = rewards; this.criteria = criteria; this.requirements = requirements;
    }
    public ResourceLocation m_138327_() { return id; }
    public String getName() { return name; }
    public Advancement m_138319_() { return parent; }
    public DisplayInfo m_138320_() { return display; }
    public AdvancementRewards m_138321_() { return rewards; }
    public Map<String, Criterion<?>> m_138325_() { return criteria; }
    public String[][] m_138329_() { return requirements; }
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", String.valueOf(parent.m_138327_()));
        if (display != null) json.add("display", display.m_14975_());
        JsonObject crit = new JsonObject();
        for (Map.Entry<String, Criterion<?>> e : criteria.entrySet()) crit.add(e.getKey(), e.getValue().m_11425_());
        json.add("criteria", crit);
        JsonArray reqs = new JsonArray();
        if (requirements != null) for (String[] group : requirements) { JsonArray g = new JsonArray(); for (String s : group) g.add(s); reqs.add(g); }
        json.add("requirements", reqs);
        return json;
    }

    public static class Builder {
        private ResourceLocation parentId;
        private Advancement parent;
        private DisplayInfo display;
        private AdvancementRewards rewards = AdvancementRewards.f_9978_;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private String[][] requirements;
        private RequirementsStrategy strategy = RequirementsStrategy.f_15978_;
        private boolean recipe;

        public static Builder m_138353_() { return new Builder(); }
        public static Builder m_285878_() { Builder b = new Builder(); b.recipe = true; return b; }
        public Builder m_138398_(Advancement p) { this.parent = p; this.parentId = p == null ? null : p.m_138327_(); return this; }
        public Builder m_138398_(AdvancementHolder p) { this.parent = p == null ? null : p.f_300862_(); this.parentId = p == null ? null : p.f_300992_(); return this; }
        public Builder m_138396_(ResourceLocation id) { this.parentId = id; return this; }
        public Builder m_138358_(DisplayInfo d) { this.display = d; return this; }
        public Builder m_138354_(AdvancementRewards.Builder r) { this.rewards = r.m_10004_(); return this; }
        public Builder m_138356_(AdvancementRewards r) { this.rewards = r; return this; }
        public Builder m_138386_(String name, CriterionTriggerInstance instance) { return m_138383_(name, new Criterion<>(instance)); }
        public Builder m_138383_(String name, CriterionTriggerInstance instance) { return m_138383_(name, new Criterion<>(instance)); }
        public Builder m_138383_(String name, Criterion<?> c) {
            if (criteria.containsKey(name)) throw new IllegalArgumentException("Duplicate criterion " + name);
            criteria.put(name, c); return this;
        }
        public Builder m_138360_(RequirementsStrategy s) { this.strategy = s; return this; }
        public Builder m_138360_(AdvancementRequirements.Strategy s) { this.strategy = s::m_15985_; return this; }
        public Builder m_143951_(String[][] r) { this.requirements = r; return this; }
        public Builder m_143951_(AdvancementRequirements r) { this.requirements = r.f_291002_(); return this; }
        public Map<String, Criterion<?>> m_138405_() { return criteria; }
        private String[][] requirements() { return requirements != null ? requirements : strategy.m_15985_(criteria.keySet()); }
        public Advancement m_138403_(ResourceLocation id, boolean legacy) {
            return new Advancement(id, id.toString(), parent, display, rewards, new LinkedHashMap<>(criteria), requirements());
        }
        public AdvancementHolder m_138403_(ResourceLocation id) { return new AdvancementHolder(id, m_138403_(id, true)); }
        public Advancement m_138389_(Consumer<Advancement> out, String id) {
            Advancement a = new Advancement(new ResourceLocation(id), id, parent, display, rewards, new LinkedHashMap<>(criteria), requirements());
            out.accept(a);
            return a;
        }
        public AdvancementHolder m_138389_(Consumer<AdvancementHolder> out, ResourceLocation id) {
            AdvancementHolder h = m_138403_(id);
            out.accept(h);
            return h;
        }
        /**
         * Rewards are never written into this JSON even when set, whereas the game's builder
         * always adds a rewards object.
         */
        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parentId != null) json.addProperty("parent", parentId.toString());
            else if (parent != null && parent.getName() != null) json.addProperty("parent", parent.getName());
            if (display != null) json.add("display", display.m_14975_());
            JsonObject crit = new JsonObject();
            for (Map.Entry<String, Criterion<?>> e : criteria.entrySet()) crit.add(e.getKey(), e.getValue().m_11425_());
            json.add("criteria", crit);
            JsonArray reqs = new JsonArray();
            for (String[] group : requirements()) { JsonArray g = new JsonArray(); for (String s : group) g.add(s); reqs.add(g); }
            json.add("requirements", reqs);
            json.addProperty("sends_telemetry_event", !recipe);
            return json;
        }
    }
}
