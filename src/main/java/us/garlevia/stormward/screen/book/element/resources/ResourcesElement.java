/*
 * Base for book elements that cycle through a list of resources, switching every interval ticks.
 * The order is list order or an explicit list of indices. Subclasses name the JSON key to read,
 * turn each entry into a ResourceData and draw the current one. render places the drawing at the
 * element's middle plus the data's offsets and scale, after a background hook. When the shown
 * resource changes, the chapter button is rebuilt to link to that resource's chapter. No button is
 * made when the resource has no chapter or that chapter is already open.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;
import us.garlevia.stormward.screen.book.element.Element;

public abstract class ResourcesElement<T extends ResourcesElement.ResourceData> extends Element {
    /**
     * Shared background used by subclasses that draw a result slot.
     */
    public static final ResourceLocation OUTPUT_BACKGROUND_LOCATION = new ResourceLocation("stormward", "book/result_background");

    private final int width;
    private final int height;
    private final List<T> resources;
    /**
     * Indices into resources; when empty, cycling follows list order.
     */
    private final List<Integer> order;
    /**
     * Ticks each resource stays shown. It must be non-zero because tick divides by it.
     */
    private int interval;

    protected int tickCount;
    /**
     * The entry on display. Elements built from a list leave it null until the first tick picks
     * one.
     */
    protected T resource;

    /**
     * The button added for the current resource, or null if none has been made.
     */
    private ChapterButton button;

    public ResourcesElement(Book book, JsonElement elementJson, int width, int height) {
        super(book);
        this.width = width;
        this.height = height;
        if (elementJson.isJsonObject()) {
            JsonObject elementObject = elementJson.getAsJsonObject();
            this.interval = elementObject.has("interval") ? elementObject.get("interval").getAsInt() : 20;
            // Without the resource key, the whole element object is read as one resource, so
            // fields such as scale can sit beside type.
            if (elementObject.has(getResourceKey())) {
                this.resources = loadResources(book, elementObject.get(getResourceKey()));
            } else {
                this.resources = loadResources(book, elementObject);
            }
            this.order = new ArrayList<>();
            if (elementObject.has("order")) {
                // Each order value must be a valid index into resources, or initResources and tick
                // throw.
                for (JsonElement element : elementObject.getAsJsonArray("order")) {
                    order.add(element.getAsInt());
                }
            }
        } else {
            this.interval = 20;
            this.resources = loadResources(book, elementJson);
            this.order = new ArrayList<>();
        }
        // resources.get runs here, so an empty resources array makes construction throw.
        initResources();
    }

    /**
     * initResources is skipped here, so render draws nothing until the first tick sets resource.
     */
    public ResourcesElement(Book book, List<T> resources, int width, int height) {
        super(book);
        this.width = width;
        this.height = height;
        this.interval = 20;
        this.resources = resources;
        this.order = new ArrayList<>();
    }

    /**
     * An array gives one entry per element; any other JSON gives a single entry.
     */
    protected ArrayList<T> loadResources(Book book, JsonElement resourcesJson) {
        ArrayList<T> resources = new ArrayList<>();
        if (resourcesJson.isJsonArray()) {
            for (JsonElement element : resourcesJson.getAsJsonArray()) {
                resources.add(loadResource(book, element));
            }
        } else {
            resources.add(loadResource(book, resourcesJson));
        }
        return resources;
    }

    public void initResources() {
        this.resource = resources.get(order.isEmpty() ? 0 : order.get(0));
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    protected String getResourceKey() {
        return "resources";
    }

    protected abstract T loadResource(Book book, JsonElement resourceJson);

    public List<T> getResources() {
        return resources;
    }

    public T getResource() {
        return resource;
    }

    public List<Integer> getOrder() {
        return order;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void tick() {
        tickCount++;
        if (!resources.isEmpty()) {
            // index counts completed intervals: with interval 20, ticks 1 to 19 give 0 and tick 20
            // gives 1. With three resources and no order this walks 0,1,2,0...; with order [2,0]
            // it alternates between resources 2 and 0.
            int index = tickCount / interval;
            T nextResource = resources.get(!order.isEmpty() ? order.get(index % order.size()) : index % resources.size());
            // Entries are compared by reference, so widgets are rebuilt only when the shown entry
            // changes; a single-entry list never rebuilds.
            if (nextResource != resource) {
                setResource(nextResource);
            }
        }
    }

    void setResource(T resource) {
        removeWidgets();
        this.resource = resource;
        // addWidgets must run after the assignment because it reads the new resource's chapter.
        addWidgets();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        if (resource != null) {
            guiGraphics.m_280168_().m_85836_();
            double x = getCornerX();
            double y = getCornerY();
            // Moves the origin to the centre point at z 50, then scales evenly, so subclasses draw
            // around 0,0 in scaled units.
            guiGraphics.m_280168_().m_85837_(x, y, 50);
            guiGraphics.m_280168_().m_85841_(resource.getScale(), resource.getScale(), resource.getScale());
            // Mouse coordinates are made relative to the floored centre point but are not divided
            // by the scale.
            renderResource(guiGraphics, mouseX - Mth.m_14107_(x), mouseY - Mth.m_14107_(y), partialTick);
            guiGraphics.m_280168_().m_85849_();
        }
    }

    protected void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {

    }

    public double getCornerX() {
        // For example, x 10, width 32 and offset 2 give 28. resource must be non-null here.
        return getX() + getWidth() / 2f + resource.getXOffset();
    }

    public double getCornerY() {
        return getY() + getHeight() / 2f + resource.getYOffset();
    }

    protected abstract void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

    @Override
    public void addWidgets() {
        if (resource != null && canAddWidget(book, resource.getChapterId())) {
            button = book.addWidget(new ChapterButton(book, resource.getChapterId(), getX(), getY(), getWidth(), getHeight()));
        }
    }

    protected static boolean canAddWidget(Book book, ResourceLocation chapterId) {
        // A null chapter gets no button, and no button links to the chapter that is already open.
        return chapterId != null && !chapterId.equals(book.getCurrentChapter());
    }

    @Override
    public void removeWidgets() {
        if (button != null) {
            book.removeWidget(button);
        }
    }

    /**
     * Per-entry display settings shared by all resource kinds: scale, offsets, a count range and
     * an optional chapter link.
     */
    public static class ResourceData {
        protected final Book book;
        protected final float xOffset, yOffset;
        protected final ResourceLocation chapterId;
        protected float scale;
        private int min, max;

        public ResourceData(Book book, JsonObject resourceJson) {
            this.book = book;
            this.scale = resourceJson.has("scale") ? resourceJson.get("scale").getAsFloat() : getDefaultScale();
            this.xOffset = resourceJson.has("x_offset") ? resourceJson.get("x_offset").getAsFloat() : getDefaultXOffset();
            this.yOffset = resourceJson.has("y_offset") ? resourceJson.get("y_offset").getAsFloat() : getDefaultYOffset();
            // min comes from min, else count, else 1, and max defaults to min. So count 3 gives a
            // fixed 3, and min 1 with max 4 gives a 1-4 range.
            this.min = resourceJson.has("min") ?
                resourceJson.get("min").getAsInt() : resourceJson.has("count") ?
                    resourceJson.get("count").getAsInt() : 1;
            this.max = resourceJson.has("max") ? resourceJson.get("max").getAsInt() : min;
            // chapter_id is a path resolved inside the book's namespace.
            this.chapterId = resourceJson.has("chapter_id") ? new ResourceLocation(book.getNamespace(), resourceJson.get("chapter_id").getAsString()) : null;
        }

        public ResourceData(Book book) {
            this.book = book;
            this.scale = getDefaultScale();
            this.xOffset = getDefaultXOffset();
            this.yOffset = getDefaultYOffset();
            this.min = 1;
            this.max = 1;
            this.chapterId = null;
        }

        protected float getDefaultScale() {
            return 1;
        }

        protected float getDefaultXOffset() {
            return 0;
        }

        protected float getDefaultYOffset() {
            return 0;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getXOffset() {
            return this.xOffset;
        }

        public float getYOffset() {
            return this.yOffset;
        }

        /**
         * Subclasses return the id of what they show. Null here means only an explicit chapter_id
         * can link.
         */
        public ResourceLocation getResourceId() {
            return null;
        }

        public ResourceLocation getChapterId() {
            // An explicit chapter_id wins over the resource id. If both are null,
            // Book.getChapterForResource receives null.
            return book.getChapterForResource(chapterId != null ? chapterId : getResourceId());
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }
}
