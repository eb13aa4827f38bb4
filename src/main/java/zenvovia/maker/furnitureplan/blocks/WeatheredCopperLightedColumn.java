/*
 * Adds a weathering stage to LightedColumnBlock by implementing IWeatheringCopper. The constructor
 * stores the stage, and getAge and m_142297_ both return it. m_6724_ depends only on whether
 * IWeatheringCopper.getNext finds a successor for the state's block. m_213898_ sends the tick
 * arguments to m_220947_ in place of the inherited behaviour.
 */
package zenvovia.maker.furnitureplan.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class WeatheredCopperLightedColumn extends LightedColumnBlock implements IWeatheringCopper
{
    /**
     * Set once in the constructor; the state and properties go unchanged to LightedColumnBlock.
     */
    private final WeatheringCopper.WeatherState weatherState;

    public WeatheredCopperLightedColumn(@NotNull BlockState state, BlockBehaviour.Properties properties, WeatheringCopper.WeatherState weatherState)
    {
        super(state, properties);
        this.weatherState = weatherState;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        m_220947_(pState, pLevel, pPos, pRandom);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean m_6724_(@NotNull BlockState pState)
    {
        // An empty result from getNext, as for a block with no later stage, makes this false.
        return IWeatheringCopper.getNext(pState.m_60734_()).isPresent();
    }

    @NotNull
    @Override
    public WeatheringCopper.WeatherState getAge()
    {
        return weatherState;
    }

    @NotNull
    @Override
    public Enum m_142297_()
    {
        // Same value as getAge, returned as a raw Enum.
        return getAge();
    }
}
